/*
 * Hosts the camera scanner screen: onCreateView builds a CodeScanner on the layout's scanner view,
 * starts the preview and asks for the camera permission, and decoded codes go through
 * ScanResultCallback. Responses arrive as EventBus events, which are received only between onStart
 * and onStop. An ErrorResponse shows a generic snackbar, while a CheckinDO stores the check-in id
 * and chooses the next screen by its redirect link. The host activity must implement
 * ScannerListener, which is told when a check-in succeeds. The public fields are shared with the
 * listener classes that hold this fragment.
 */
package app.scanner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.CheckinDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExercisesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDetailsActivity;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.google.android.material.snackbar.Snackbar;
import com.yourdeadlift.fitness5.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Date;

import app.ui.helper.AppLogger;
import app.ui.helper.UiHelper;

public class ScannerFragment extends Fragment {

    /**
     * Created in onCreateView and released in onDestroyView. The click and permission listeners
     * restart its preview through this field.
     */
    public CodeScanner scannerController;
    public CodeScannerView scannerView;
    /**
     * Set in onAttach and cleared in onDetach. It is used only by the CHECKIN redirect.
     */
    public ScannerListener listener;
    /**
     * Anchor view for every snackbar this fragment and its permission listener show.
     */
    public RelativeLayout topLayout;

    public ScannerFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_scanner, container, false);
        topLayout = view.findViewById(R.id.topLayout);
        scannerView = view.findViewById(R.id.scanner_view);
        // The controller is bound to the view, the preview is started, and only then is the result
        // callback registered.
        scannerController = new CodeScanner(getActivity(), scannerView);
        scannerController.startPreview();
        scannerController.setDecodeCallback(new ScanResultCallback(this));
        // Each tap on the scanner view calls startPreview again.
        scannerView.setOnClickListener(new ScannerClickListener(this));
        try {
            // Grant and denial results go to CameraPermissionListener, which starts the preview or
            // shows the rationale snackbar.
            PermissionListener permListener = new CameraPermissionListener(this);
            //  request the permission.
            TedPermission.Builder builder = TedPermission.with(getActivity());
                builder.setPermissionListener(permListener);
            // When the user refuses, the permission library shows this title, message and settings
            // button text, which offer a path to the app's settings.
            builder.setDeniedTitle("Permission denied");
            builder.setDeniedMessage("If you reject this permission,you will be unable to use this service" + "\n\nPlease turn on permissions in Settings");
            builder.setGotoSettingButtonText("Go To Settings");
            builder.setPermissions(new String[]{"android.permission.CAMERA"});
            builder.check();
        }catch (Exception e){}

        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Undoes the register(this) registration made in onStart. The two calls must stay paired so that
        // handlers only run while the fragment is started.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ScannerListener. Any other context fails at attach time with a
        // RuntimeException.
        if (context instanceof ScannerListener) {
            listener = (ScannerListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Errors from releasing the controller are logged so that view teardown still completes.
        try{
            scannerController.releaseResources();

        }catch (Exception e){
            AppLogger.log(e.getLocalizedMessage());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the detached fragment from holding its former activity.
        listener = null;
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse message) {
        UiHelper.dismissProgressDialog(getActivity());
        UiHelper.showSnackbar(topLayout,"Something went wrong!. Try again.",Snackbar.LENGTH_LONG);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onSuccessEvent(CheckinDO response) {
        UiHelper.dismissProgressDialog(getActivity());
        // The check-in id is stored globally before the redirect, so later screens such as the
        // settings workout plan can pass it on.
        AppApplication.checkInId = response.getCheckedInId();
        // The link is upper-cased first, so matching ignores case: "checkin" takes the CHECKIN
        // branch. The redirect link must not be null.
        switch (response.getRedirectLink().toUpperCase()){
            case "PERSONALIZE":
                Intent intent = new Intent();
                // Only sets result code 45 with an empty intent on the host activity; nothing here
                // finishes it.
                getActivity().setResult(45, intent);
                break;
            case "CHECKIN":
                // Turns background sync on and records the current time before telling the host
                // activity about the check-in.
                AppApplication.isBackgroundSyncOn = true;
                AppApplication.lastSyncDate = new Date();
                listener.onCheckedIn();
                break;
            case "EXERCISES":
                Intent exerciseIntent = new Intent(getActivity(), ExercisesActivity.class);
                // Sends the exercise list the scanned body part id and today's workout title, with
                // makeSilentCall false and the check-in id.
                exerciseIntent.putExtra("bodyPartId", response.getScanBodyPartId());
                exerciseIntent.putExtra("title", response.getTodaysBodyPartWorkout());
                exerciseIntent.putExtra("makeSilentCall", false);
                exerciseIntent.putExtra("checkInID", response.getCheckedInId());
                startActivity(exerciseIntent);
                break;
            case "SINGLE_EXERCISE":
                exerciseIntent = new Intent(getActivity(), WorkoutDetailsActivity.class);
                exerciseIntent.putExtra("excerciseId", response.getScanBodyPartId());
                startActivity(exerciseIntent);
                break;
            case "SUBSCRIPTION":
                startActivity(new Intent(getActivity(), UserSubscriptionsActivity.class));
                break;
            default:
                // Any other redirect value, including an empty one, opens the blog web URL in the
                // web view screen.
                Intent webViewIntent = new Intent(getActivity(), ArcWebViewActivity.class);
                webViewIntent.putExtra("url", response.getBlogWebURL());
                startActivity(webViewIntent);
                break;
        }

    }

    /**
     * Must be implemented by activities that contain this fragment,
     * which are notified when a check-in succeeds.
     */
    public interface ScannerListener {
        void onCheckedIn();
    }
}
