/*
 * Handles the reply to the token upload: a "success" status sets the TOKEN_SENT flag in
 * Preferences, and every other outcome is only logged, leaving the flag as it was.
 */
package app.notification.token;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import app.ui.helper.AppLogger;
import app.ui.helper.Preferences;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TokenSendCallback implements Callback<BaseResponseDO> {
    public TokenSendCallback(NotificationTokenSender notificationTokenSender) {

    }

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        AppLogger.debug(t.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        // A null body, as Retrofit gives for non-2xx replies, throws here and is caught below
        // without touching the flag.
        try {
            AppLogger.debug(response.body().toString());
            if(response.body().getStatus().equals("success")){
                AppLogger.info("Token sent to sever");
                // Only this branch writes the flag, so it is set just after the server confirms
                // the token.
                Preferences.getInstance().putBoolean(Preferences.TOKEN_SENT, true);
            }else {
                AppLogger.info("Sending Token failed");
            }
        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

}
