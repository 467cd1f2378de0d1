/*
 * Requests one product's details in onCreate and fills the screen when the reply arrives; the
 * activity is itself the Retrofit callback. onResponse accepts only a body whose status is
 * "success", converts its data into ProductDetailsDO and hands the name to a TextView and the two
 * lists to their adapters; any other outcome ends in an error toast.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.yourdeadlift.fitness5.R;
import com.zaldeto.arccustomerapp.model.campaign.ProductDetailsDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import app.network.client.RetrofitProvider;
import app.ui.helper.AppConfig;
import app.ui.helper.Preferences;
import app.ui.helper.UiHelper;
import product.adapters.ProductExtraDetailsAdapter;
import product.adapters.ProductImagesAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * A product opened with its productId: its name, its images and its title/value rows.
 */
public class ProductDetailsActivity extends AppCompatActivity implements Callback<BaseResponseDO> {
    /**
     * Created once when the class loads and shared by every instance.
     */
    public static ProductService apiService = RetrofitProvider.getRetrofit().create(ProductService.class);
    public TextView nameText;
    public RecyclerView imagesList, detailsList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        nameText = findViewById(R.id.txtProductName);
        imagesList = findViewById(R.id.rvProductImages);
        // Images scroll sideways while detail rows stack vertically.
        imagesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        detailsList = findViewById(R.id.rvProductDetails);
        detailsList.setLayoutManager(new LinearLayoutManager(this));
        // The product id is read from the "productId" extra of the starting Intent, and the member
        // id from Preferences, with "0" when none is stored.
        apiService.productDetails(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID,
                Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0"),
                getIntent().getStringExtra("productId")).enqueue(this);
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        // A missing body, as Retrofit gives for a non-2xx reply, or any status but "success" stops
        // here with a toast.
        if (response.body() == null || !"success".equals(response.body().getStatus())) {
            UiHelper.showErrorToast(this, response.body() == null ? "Unable to load the product" : response.body().getMessage());
            return;
        }
        Gson gson = new Gson();
        // getData is a plain Object, so it is written back to JSON and read again to get the typed
        // ProductDetailsDO.
        ProductDetailsDO product = gson.fromJson(gson.toJson(response.body().getData()), ProductDetailsDO.class);
        nameText.setText(product.getProductName());
        // Either list may be null when its key is absent, and is passed to its adapter as it is.
        imagesList.setAdapter(new ProductImagesAdapter(this, product.getProductImages()));
        detailsList.setAdapter(new ProductExtraDetailsAdapter(this, product.getExtraDetails()));
    }

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        UiHelper.showErrorToast(this, "Unable to load the product");
    }

    public interface ProductService {
        @FormUrlEncoded
        @POST("product-details")
        Call<BaseResponseDO> productDetails(@Field("ApiKey") String apiKey, @Field("ClientId") String clientId,
                                            @Field("CustomerUserId") String userId, @Field("ProductId") String productId);
    }
}
