package app.ui.helper;

/**
 * What the error screen tells the member.
 */
public enum ErrorType {
    SERVER_ERROR, PAGE_NOT_FOUND
}
