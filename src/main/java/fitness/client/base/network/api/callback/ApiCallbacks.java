package fitness.client.base.network.api.callback;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

/**
 * Told when a request that outlives its screen has succeeded.
 */
public class ApiCallbacks {
    public interface Callback {
        void onSuccess(BaseResponseDO response);
    }
}
