package app.network.client;

import android.os.Handler;
import android.os.Looper;

import com.yourdeadlift.fitness5.R;
import com.zaldeto.arccustomerapp.application.AppApplication;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit instance of the app. Its base URL is the gym.api.url setting, else the
 * api_base_url resource; replies are delivered on the main thread, as on a device.
 */
public class RetrofitProvider {
    public static Retrofit retrofit;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            String baseUrl = System.getProperty("gym.api.url", AppApplication.appContext.getString(R.string.api_base_url));
            Handler mainThread = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainThread::post)
                    .build();
        }
        return retrofit;
    }
}
