package com.zaldeto.arccustomerapp.network.response;

/**
 * An API error as an event, tagged with the name of the screen that asked.
 */
public class ErrorResponse {
    public String status, className, status_code, message, extra_param;

    public String getStatus() {
        return status;
    }

    public String getClassName() {
        return className;
    }

    public String getStatus_code() {
        return status_code;
    }

    public String getMessage() {
        return message;
    }
}
