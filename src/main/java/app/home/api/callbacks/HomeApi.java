/*
 * Sends the home-screen requests through one shared Retrofit service. These cover features,
 * offers, the home page, live trainers, weight and goal records, personal-training sessions and
 * event tracking. Each method reads the stored user id (falling back to "0"), adds the configured
 * auth key and client id, and enqueues the call with a callback built from this instance. Replies
 * come back by different routes: FeaturesCallback calls listener, several callbacks post typed
 * events through UiHelper, and HomePageCallback and LiveTrainerCallback report errors tagged with
 * contextName. Every method returns before its reply arrives.
 */
package app.home.api.callbacks;

import android.content.Context;

import app.network.client.RetrofitProvider;
import app.ui.helper.AppConfig;
import app.ui.helper.Preferences;

import com.zaldeto.arccustomerapp.model.home.FeaturesDO;
import com.zaldeto.arccustomerapp.model.home.OfferProductListDO;
import com.zaldeto.arccustomerapp.viewModel.home.interfaces.HomeInterface;

public class HomeApi {
    /**
     * Built once, when the class loads, and shared by every HomeApi instance.
     */
    public static HomeInterface homeService = RetrofitProvider.getRetrofit().create(HomeInterface.class);
    /**
     * A label passed with error reports by HomePageCallback and LiveTrainerCallback. The
     * constructors set it to either the context's class name or a name supplied by the caller.
     */
    public String contextName;
    /**
     * Must be assigned before getFeatures, because FeaturesCallback calls it on every outcome.
     * Callbacks that post events don't read it.
     */
    public HomeListener listener;


    /**
     * Receives the results that callbacks hand back directly rather than posting as events.
     */
    public interface HomeListener {
        public void showFeatures(FeaturesDO mFeaturesDO);

        public void showOffers(OfferProductListDO offerProductList);

        public void showError(String mMessage);
    }

    public HomeApi(Context context) {
        // Only the context's fully qualified class name is kept, not the context itself.
        this.contextName = context.getClass().getName();
    }

    public HomeApi(Context context, String name) {
        // Lets the caller choose the error-report label instead of deriving it from the context.
        this.contextName = name;
    }

    public void loadStepCount(String stepInitialCount, String customerBoardDate) {
        String userId = Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0");
        // The date is sent before the initial count, which is the reverse of this method's
        // parameter order.
        homeService.loadStepCount(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID, userId, customerBoardDate, stepInitialCount).enqueue(new LogStepTrackCallback(this));
    }

    public void getPersonalTraining(String clubId, String enquiryId) {
        String userId = Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0");
        // A successful reply is posted as a PersonalTrainingDO event. Failures are only logged.
        homeService.getPersonalTraining(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID, userId, clubId, enquiryId).enqueue(new PersonalTrainingCallback(this));
    }


    public void joinSession(String enquiryId) {
        String userId = Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0");
        homeService.joinSession(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID, userId, enquiryId).enqueue(new GenericTrackCallback(this));
    }

    public void deleteWeight(String weightId, String userID) {
        String u_id = Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0");
        // Two user ids are sent: the stored one, placed after weightId, and the caller's userID,
        // placed last.
        homeService.deleteWeight(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID, weightId, u_id, userID).enqueue(new DeleteWeightTrackingCallback(this));
    }

    /**
     * Every argument is a String, so the compiler cannot catch a swapped parameter. The order here
     * must match HomeInterface.addWeight field by field.
     */
    public void addWeight(String u_id, String age, String height, String waist, String leg, String hips, String chest, String arms, String neck, String weight, String date, String user_id, String lean_body_mass, String body_fat, String calorie, String body_age,
                          String bmi, String bmi_status, String tbw, String swr, String bmr,
                          String rate, String muscles, String bone, String subcutaneous_fat, String vfi, String extra1, String extra2, String extra3,
                          String extra4) {
        String userId = Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0");
        // The stored user id goes before the caller's u_id. The caller's user_id is sent
        // separately, further along the list.
        homeService.addWeight(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID, userId, u_id, age, height, waist, leg, hips, chest, arms, neck, weight, date, user_id, lean_body_mass, body_fat, calorie, body_age,
                bmi, bmi_status, tbw, swr, bmr,
                rate, muscles, bone, subcutaneous_fat, vfi, extra1, extra2, extra3,
                extra4)
                .enqueue(new AddWeightTrackingCallback(this));
    }

    public void acceptRejectSession(String enquiryId, String status) {
        String userId = Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0");
        // The reply is posted as a PersonalTrainingDO event, the same type getPersonalTraining
        // produces, so subscribers to that type receive both.
        homeService.acceptRejectPtSession(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID, userId, enquiryId, status).enqueue(new PersonalTrainingTrackingCallback(this));
    }

    public void getSessionList(String enquiryId) {
        String userId = Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0");
        // On success the session list arrives as a RequestSessionListDO event.
        homeService.getRequestPTSessionList(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID, userId, enquiryId).enqueue(new RequestSessionListCallback(this));
    }


    public void getSponsoredFeeds(String mLimit) {
        String userId = Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0");
        // The limit is passed through as a string and is not checked here.
        homeService.getSponsoredFeeds(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID, userId,
                mLimit).enqueue(new SponsoredFeedCallback(this));
    }

    public void getHomePage() {
        String userId = Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0");
        // Success is posted as a HomePageDO event. Failures are reported with contextName.
        homeService.getHomePage(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID, userId).enqueue(new HomePageCallback(this));
    }

    public void getFeatures() {
        String userId = Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0");
        // The answer comes only through listener.showFeatures or listener.showError.
        homeService.getFeatures(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID, userId).enqueue(new FeaturesCallback(this));
    }

    public void getLiveTrainers() {
        String userId = Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0");
        // Success posts a List<LiveTrainerDO> array event. Errors are reported with contextName.
        homeService.getLiveTrainers(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID, userId).enqueue(new LiveTrainerCallback(this));
    }

    public void getOfferProducts() {
        String userId = Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0");
        homeService.getOfferProducts(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID, userId).enqueue(new OfferProductListCallback(this));
    }

    public void redeemProductOffer(String productId) {
        String userId = Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0");
        homeService.redeemProductOffer(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID, userId, productId).enqueue(new RedeemProductOfferCallback(this));
    }

    public void getWeightList() {
        String userId = Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0");
        // Success posts a CustomerWeightListDO event. Failures are only logged.
        homeService.getWeightList(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID, userId).enqueue(new WeightListTrackingCallback(this));
    }

    public void getWeightGraph() {
        String userId = Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0");
        // Success posts a CustomerWeightGraphDO event. Failures are only logged.
        homeService.getWeightGraph(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID, userId).enqueue(new WeightGraphTrackingCallback(this));
    }

    public void getGoalList() {
        String userId = Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0");
        // Success posts a GoalListDO event, while getCustomerGoals posts CustomerGoalListDO, so
        // subscribers must pick the matching type.
        homeService.getGoalList(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID, userId).enqueue(new GoalListTrackingCallback(this));
    }

    public void getCustomerGoals() {
        String userId = Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0");
        homeService.getCustomerGoals(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID, userId).enqueue(new CustomerGoalTrackingCallback(this));
    }

    public void trackEvent(String eventName) {
        String userId = Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0");
        // Success posts the whole response as a BaseResponseDO event, the same type posted after
        // deleteWeight.
        homeService.trackEvent(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID, userId, eventName).enqueue(new TrackEventBaseResponseCallback(this));
    }

    public void sendServiceAlert(String serviceId) {
        String userId = Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0");
        homeService.sendServiceAlert(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID, userId, serviceId).enqueue(new ServiceAlertTrackCallback(this));
    }

    public void getNewMemberPage() {
        String userId = Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0");
        homeService.getNewMemberPage(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID, userId).enqueue(new NewMemberPageTrackCallback(this));
    }

    public void getPtSubscriptionSessions(String subscriptionId) {
        String userId = Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0");
        homeService.getPtSubscriptionSessions(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID, userId, subscriptionId).enqueue(new PtSubscriptionSessionTrackCallback(this));
    }
}
