/*
 * Drives HomeApi against the Gym test server for two members it knows (101, 102) and one it
 * rejects (999). Listener results land in the shared heard list, and tracking calls are observed
 * as posted events through Gym.Events. Each test selects a member with Gym.member, builds a fresh
 * HomeApi, then calls it and waits. Replies arrive asynchronously, so the assertions read the list
 * or event only after an await returns.
 */
package app.home.api.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.CustomerAddWeightDO;
import com.zaldeto.arccustomerapp.model.home.CustomerGoalListDO;
import com.zaldeto.arccustomerapp.model.home.CustomerWeightGraphDO;
import com.zaldeto.arccustomerapp.model.home.CustomerWeightListDO;
import com.zaldeto.arccustomerapp.model.home.FeaturesDO;
import com.zaldeto.arccustomerapp.model.home.GoalListDO;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.model.home.LogSetepDO;
import com.zaldeto.arccustomerapp.model.home.OfferProductListDO;
import com.zaldeto.arccustomerapp.model.home.SponsoredFeedDO;
import com.zaldeto.arccustomerapp.model.newMember.NewMemberPageDO;
import com.zaldeto.arccustomerapp.model.personalTraining.PersonalTrainingDO;
import com.zaldeto.arccustomerapp.model.personalTraining.PtSubscriptionSessionListDO;
import com.zaldeto.arccustomerapp.model.personalTraining.RequestSessionListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.notification.token.NotificationTokenSender;
import app.ui.helper.Preferences;
import testing.Gym;

@RunWith(RobolectricTestRunner.class)
public class HomeApiTest {
    /**
     * Every listener callback appends here in arrival order, so an index names the n-th reply;
     * features, offers and error messages share one sequence.
     */
    public final List<Object> heard = new ArrayList<>();

    /**
     * Tags the HomeApi with this test's name, which comes back as the class name of posted
     * ErrorResponse events, and wires its listener into the heard list.
     */
    public HomeApi api() {
        HomeApi api = new HomeApi(AppApplication.appContext, "HomeApiTest");
        api.listener = new HomeApi.HomeListener() {
            public void showFeatures(FeaturesDO features) {
                heard.add(features);
            }

            public void showOffers(OfferProductListDO offers) {
                heard.add(offers);
            }

            public void showError(String message) {
                heard.add(message);
            }
        };
        return api;
    }

    /**
     * Returns the first entry added after the call. With two entries already heard, seen is 2, and
     * the method returns heard.get(2) once a third arrives.
     */
    public Object next() {
        int seen = heard.size();
        Gym.await(() -> heard.size() > seen);
        return heard.get(seen);
    }

    @Test
    public void featuresAndOffersReachTheListener() {
        Gym.member("101");
        HomeApi api = api();
        api.getFeatures();
        Gym.await(() -> heard.size() == 1);
        assertEquals(List.of("Workout Plan", "Diary"), ((FeaturesDO) heard.get(0)).getActiveFeatures());
        // Redeeming P1 once is expected to return the offer list with that product's Redeemed
        // field set to "1".
        api.redeemProductOffer("P1");
        Gym.await(() -> heard.size() == 2);
        assertEquals("1", ((Map<?, ?>) ((OfferProductListDO) heard.get(1)).products.get(0)).get("Redeemed"));
        // A second redeem of the same product is expected to go to showError, whose message here
        // is the endpoint path.
        api.redeemProductOffer("P1");
        Gym.await(() -> heard.size() == 3);
        assertEquals("product-offer-list/", heard.get(2));
    }

    @Test
    public void everyTrackingCallPostsItsEvent() {
        Gym.member("101");
        HomeApi api = api();
        // Each row pairs a call with the response class it should post. Empty-bodied replies
        // arrive as BaseResponseDO, and the live-trainer list arrives as a plain ArrayList.
        Object[][] calls = {
                {(Runnable) api::getHomePage, HomePageDO.class},
                {(Runnable) api::getWeightGraph, CustomerWeightGraphDO.class},
                {(Runnable) api::getGoalList, GoalListDO.class},
                {(Runnable) api::getCustomerGoals, CustomerGoalListDO.class},
                {(Runnable) api::getNewMemberPage, NewMemberPageDO.class},
                {(Runnable) () -> api.trackEvent("opened"), BaseResponseDO.class},
                {(Runnable) () -> api.sendServiceAlert("SV1"), BaseResponseDO.class},
                {(Runnable) () -> api.getPtSubscriptionSessions("PS1"), PtSubscriptionSessionListDO.class},
                {(Runnable) () -> api.getPersonalTraining("C1", "E1"), PersonalTrainingDO.class},
                {(Runnable) () -> api.acceptRejectSession("E1", "accept"), PersonalTrainingDO.class},
                {(Runnable) () -> api.getSessionList("E1"), RequestSessionListDO.class},
                {(Runnable) () -> api.getSponsoredFeeds("2"), SponsoredFeedDO.class},
                {(Runnable) api::getLiveTrainers, ArrayList.class},
        };
        for (Object[] call : calls) {
            // A new recorder is made before each call and is awaited for that row's class.
            Gym.Events events = new Gym.Events();
            ((Runnable) call[0]).run();
            events.await((Class<?>) call[1]);
        }
    }

    @Test
    public void weightsAndStepsAreComputedByTheServer() {
        Gym.member("102");
        HomeApi api = api();
        String today = java.time.LocalDate.now().toString();
        Gym.Events events = new Gym.Events();
        // Only a handful of the positional fields are filled and the rest are empty. The returned
        // weightId is needed later to delete the same entry.
        api.addWeight("102", "30", "170", "80", "", "", "", "", "", "72.5", today, "102", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "");
        String weightId = events.await(CustomerAddWeightDO.class).weightId;
        events = new Gym.Events();
        api.getWeightList();
        assertEquals(1, events.await(CustomerWeightListDO.class).weights.size());
        events = new Gym.Events();
        api.deleteWeight(weightId, "102");
        events.await(BaseResponseDO.class);
        events = new Gym.Events();
        api.getWeightList();
        assertTrue(events.await(CustomerWeightListDO.class).weights.isEmpty());
        events = new Gym.Events();
        // Steps for one day add up on the server: logging 1200 and then 300 for today reports
        // 1500, not the last value sent.
        api.loadStepCount("1200", today);
        events.await(LogSetepDO.class);
        events = new Gym.Events();
        api.loadStepCount("300", today);
        assertEquals("1500", events.await(LogSetepDO.class).stepCount);
    }

    @Test
    public void serverErrorsReachTheErrorPath() {
        Gym.member("999");
        HomeApi api = api();
        Gym.Events events = new Gym.Events();
        api.getHomePage();
        // Member 999 is unknown to the server, so the home page call posts an ErrorResponse
        // carrying the tag given in api() and the server's message.
        ErrorResponse error = events.await(ErrorResponse.class);
        assertEquals("HomeApiTest", error.getClassName());
        assertEquals("Unknown member 999", error.getMessage());
        api.getFeatures();
        // After that failure the features call still reports through the listener, with the
        // endpoint path as its error text.
        assertEquals("check-yd-features/", next());
    }

    @Test
    public void joiningAndTokensAreSent() {
        Gym.member("101");
        // The Joined count is read before joining so the check can wait for exactly one more.
        int joined = Gym.server.find("liveSessions", "LiveSessionId", "L1").get("Joined").getAsInt();
        api().joinSession("L1");
        Gym.await(() -> Gym.server.find("liveSessions", "LiveSessionId", "L1").get("Joined").getAsInt() == joined + 1);
        // TOKEN_SENT is cleared first. The test then waits for the sender to set it again and
        // reads the token the server stored under member 101.
        Preferences.getInstance().putBoolean(Preferences.TOKEN_SENT, false);
        new NotificationTokenSender(AppApplication.appContext).sendToken("device-1");
        Gym.await(() -> Preferences.getPrefs().getBoolean(Preferences.TOKEN_SENT, false));
        assertEquals("device-1", Gym.server.db.getAsJsonObject("deviceTokens").get("101").getAsString());
    }
}
