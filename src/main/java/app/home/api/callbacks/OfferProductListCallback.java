/*
 * Loads the offer product list and passes it to the HomeApi listener: on a "success" status the
 * data is rebuilt as an OfferProductListDO and given to showOffers. On a transport failure, a
 * non-success status or any exception, the listener's showError is called with the same fixed
 * string. The parent is kept so its listener can be reached when Retrofit calls back.
 */
package app.home.api.callbacks;

import com.zaldeto.arccustomerapp.model.home.OfferProductListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.google.gson.Gson;

import app.ui.helper.AppLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfferProductListCallback implements Callback<BaseResponseDO> {
    public final HomeApi parent;

    public OfferProductListCallback(HomeApi parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        parent.listener.showError("product-offer-list/");
        AppLogger.debug(t.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        try {
            AppLogger.debug("ProductOfferList"+response.body().toString());
            OfferProductListDO offerProductList= null;
            if(response.body().getStatus().equals("success")){
                Gson gson = new Gson();
                // The data is serialised back to JSON and parsed as OfferProductListDO, which
                // yields that type whatever runtime class getData returned; a parse error falls to
                // the catch and ends in showError.
                offerProductList = gson.fromJson(gson.toJson(response.body().getData()), OfferProductListDO.class);
                parent.listener.showOffers(offerProductList);
            }else {
                parent.listener.showError("product-offer-list/");
                AppLogger.info("Event Tracking failed");
            }
        }catch (Exception e){
            parent.listener.showError("product-offer-list/");
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

}
