/*
 * Sends a device token to the server for the customer id stored in Preferences and leaves the
 * reply to TokenSendCallback, which records a successful send in Preferences.
 */
package app.notification.token;

import android.content.Context;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.viewModel.notification.interfaces.NotificationInterface;

import app.network.client.RetrofitProvider;
import app.ui.helper.AppConfig;
import app.ui.helper.AppLogger;
import app.ui.helper.Preferences;
import retrofit2.Call;

public class NotificationTokenSender {

    /**
     * Being static, the Retrofit service is created once when the class loads and shared by every
     * instance, so RetrofitProvider must be usable by then.
     */
    public static NotificationInterface notificationApi = RetrofitProvider.getRetrofit().create(NotificationInterface.class);

    public NotificationTokenSender(Context context) {
    }

    public void sendToken(String token) {
        // "0" is both the default and the marker for no stored customer, so a stored id of "0"
        // also skips the call.
        String customerId=Preferences.getInstance().getString(Preferences.CUSTOMER_ID, "0");
        if(customerId.equals("0")){
            AppLogger.info("Failed to send token as customer id is not present");
            return;
        }
        AppLogger.info("Sending token");
        Call<BaseResponseDO> call = notificationApi.sendTokenToServer(AppConfig.API_KEY,AppConfig.API_SECRET,customerId,token);
        // enqueue is asynchronous: sendToken returns before the server answers.
        call.enqueue(new TokenSendCallback(this));
    }
}
