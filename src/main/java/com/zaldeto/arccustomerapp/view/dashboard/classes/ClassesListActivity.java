/*
 * Shows a one-week calendar and the classes scheduled on the chosen day, and lets the user book or
 * cancel a class. Each time the screen resumes, loadClasses requests the classes for apiDate. The
 * reply goes to a ClassesListCallback bound to the presenter, whose callback field is this
 * activity, and results come back through onClassesLoaded or onLoadError. Booking runs through
 * BookClassHelper and completes when an AddSubscriptionDO arrives on the EventBus. Cancelling
 * enqueues a request whose reply reaches onClassCancelled. Both outcomes reload the list. Bus
 * events are received only between onStart and onStop.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.classes.CancelClassesDO;
import com.zaldeto.arccustomerapp.model.classes.ClassListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.AddSubscriptionDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.snackbar.Snackbar;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.yourdeadlift.fitness5.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Date;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.helper.AppConfig;
import app.ui.helper.AppLogger;
import app.ui.helper.Preferences;
import app.ui.helper.UiHelper;
import classes.list.CalendarDateSelectedListener;
import classes.list.ClassListAdapter;
import app.ui.common.presenter.classes.schedule.CancelClassCallback;
import app.ui.common.presenter.classes.schedule.ClassesListCallback;
import app.ui.common.presenter.classes.schedule.ClassesPresenter;
import app.ui.common.presenter.booking.helper.BookClassHelper;

public class ClassesListActivity extends AppCompatActivity implements View.OnClickListener,
    ClassesPresenter.ClassesView, ClassListAdapter.ClassActionListener {

  public LinearLayout mainContainer;
  public RelativeLayout navBarLayout;
  public ImageButton backButton;
  public TextView titleLabel;
  public NestedScrollView scrollView;
  public MaterialCalendarView calendarView;
  public SpinKitView loader;
  public TextView appointmentsLabel;
  public TextView dateLabel;
  public RecyclerView classesRecycler;
  public TextView noClassesLabel;
  /**
   * apiDate is the yyyy-MM-dd form sent to the server and handed to the adapter and booking calls;
   * displayDate is the dd MMM yyyy form shown in dateLabel. onCreate sets both to today.
   */
  public String apiDate = "", displayDate = "";
  public ClassesPresenter presenter;
  /**
   * Holds the latest list reply and is replaced on every successful load.
   */
  public ClassListDO classListData;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_classes_list);
    try {
      this.mainContainer = findViewById(R.id.mainContainer);
      this.navBarLayout = findViewById(R.id.navBarLayout);
      this.backButton = findViewById(R.id.backBtn);
      this.titleLabel = findViewById(R.id.lblTitle);
      this.scrollView = findViewById(R.id.scrollView);
      this.calendarView = findViewById(R.id.calendarView);
      this.loader = findViewById(R.id.loader);
      this.appointmentsLabel = findViewById(R.id.lblAppointments);
      this.dateLabel = findViewById(R.id.lblDate);
      this.classesRecycler = findViewById(R.id.rvClasses);
      this.noClassesLabel = findViewById(R.id.lblNoClasses);

      // set the onclick listener
      this.backButton.setOnClickListener(this);

      // show the calendar as a single week, starting on today
      CalendarDay today = CalendarDay.today();
      // WEEKS mode shows seven days at a time; the two calls below scroll the strip to today's
      // week and highlight today, matching the dates set further down.
      calendarView.state().edit()
          .setCalendarDisplayMode(CalendarMode.WEEKS)
          .commit();
      calendarView.setCurrentDate(today);
      calendarView.setSelectedDate(today);

      this.presenter = new ClassesPresenter(this);
      // Set before any request is enqueued, since loadClasses first runs in onResume, after
      // onCreate has finished.
      this.presenter.callback = this;

      calendarView.setOnDateChangedListener(new CalendarDateSelectedListener(this));

      apiDate = UiHelper.formatDate(new Date(), "yyyy-MM-dd");
      displayDate = UiHelper.formatDate(new Date(), "dd MMM yyyy");
      // The labels and list stay hidden until the first reply decides which of them to show.
      UiHelper.hideViews(appointmentsLabel, dateLabel, classesRecycler, noClassesLabel);

    } catch (Exception e) {
      // A failure while wiring views is only logged, so the activity stays open with whatever was
      // set up before the exception.
      AppLogger.log(e.getLocalizedMessage());
    }
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.backBtn) {
      finish();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Closes a wait dialog still open from a booking or cancel so it does not outlive the
    // activity.
    UiHelper.dismissProgressDialog(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on first display and on every return to the foreground, so the list is refetched after
    // leaving and coming back.
    loadClasses();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Paired with the unregister in onStop; events posted while the activity is stopped are not
    // delivered to it.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Shows the loader and hides both result views before the call, then sends the stored user id,
   * or "0" when none is stored. The loader is hidden again only in onClassesLoaded.
   */
  public final void loadClasses() {
    UiHelper.showViews(loader);
    UiHelper.hideViews(classesRecycler, noClassesLabel);
    ClassesPresenter.apiService.classesList(AppConfig.API_AUTH_KEY,
        AppConfig.API_CLIENT_ID,
        Preferences.getInstance().getString(Preferences.KEY_USER_ID,
            "0"),
        apiDate
    ).enqueue(new ClassesListCallback(presenter));
  }

  @Override
  public void onLoadError(String message) {
    // The loader is left as it is here; RETRY simply calls loadClasses again.
    UiHelper.dismissProgressDialog(this);
    try {
      UiHelper.showSnackbarWithAction(
          mainContainer,
          "Unable to load data",
          Snackbar.LENGTH_LONG,
          "RETRY",
          v -> ClassesListActivity.this.loadClasses()
      );
    } catch (Exception e) {
      AppLogger.log(e.getLocalizedMessage());
    }
  }

  @Override
  public void onClassesLoaded(final ClassListDO data) {
    UiHelper.hideViews(loader);
    UiHelper.dismissProgressDialog(this);
    try {
      this.classListData = data;
      // An empty or null displayDate hides the label instead of showing a blank line.
      if (displayDate != null && !displayDate.equalsIgnoreCase("")) {
        dateLabel.setText(displayDate);
        UiHelper.showViews(dateLabel);
      } else {
        UiHelper.hideViews(dateLabel);
      }
      UiHelper.hideViews(appointmentsLabel);
      // A null or empty list shows noClassesLabel; otherwise a new adapter is built on each load
      // with apiDate, so the rows carry the day they belong to.
      if (classListData.getClassList() == null || classListData.getClassList().size() <= 0) {
        UiHelper.hideViews(classesRecycler);
        UiHelper.showViews(noClassesLabel);
      } else {
        UiHelper.hideViews(noClassesLabel);
        UiHelper.showViews(classesRecycler);
        ClassListAdapter adapter = new ClassListAdapter(this, classListData.getClassList(), this, apiDate);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        classesRecycler.setLayoutManager(layoutManager);
        classesRecycler.setHasFixedSize(true);
        // With nested scrolling off, the enclosing NestedScrollView scrolls the list together with
        // the calendar.
        classesRecycler.setNestedScrollingEnabled(false);
        classesRecycler.setAdapter(adapter);
      }
    } catch (Exception e) {
      AppLogger.log(e.getLocalizedMessage());
    }
  }

  @Override
  public void bookClass(String classId, String membershipId) {
    try {
      UiHelper.showWaitDialog(this);
      // The wait dialog opened here is closed by subscriptionAdded on success or by onErrorEvent
      // on a matching error.
      new BookClassHelper(this).bookClass(classId, "", "", membershipId, "FREE", apiDate);
    } catch (Exception e) {
      AppLogger.log(e.getLocalizedMessage());
    }
  }

  @Override
  public void cancelBooking(String classId, String subscriptionId, String startDate) {
    try {
        // The request is enqueued before the wait dialog opens; onClassCancelled dismisses the
        // dialog when the reply arrives.
        ClassesPresenter.apiService.cancelClass(AppConfig.API_AUTH_KEY,
            AppConfig.API_CLIENT_ID,
            Preferences.getInstance().getString(Preferences.KEY_USER_ID,
                "0"),
            subscriptionId, classId, startDate).enqueue(new CancelClassCallback(presenter));
        UiHelper.showWaitDialog(this);
    } catch (Exception e) {
      AppLogger.log(e.getLocalizedMessage());
    }
  }

  @Override
  public void onClassCancelled(CancelClassesDO data) {
    UiHelper.dismissProgressDialog(this);
    try {
      UiHelper.showAlert(this, "Class cancelled successfully", "Success");
      loadClasses();
    } catch (Exception e) {
      AppLogger.log(e.getLocalizedMessage());
    }
  }

  @Subscribe
  public void onErrorEvent(ErrorResponse response) {

    // Only error events tagged with this class's name are handled, so errors posted for other
    // screens are ignored here.
    if (response.getClassName().equals(ClassesListActivity.class.getName())) {
      UiHelper.dismissProgressDialog(this);
      UiHelper.showSnackbarWithAction(
          mainContainer,
          "Unable to load data",
          Snackbar.LENGTH_LONG,
          "RETRY",
          v -> {
          }
      );
    }

  }

  @Subscribe
  public void subscriptionAdded(AddSubscriptionDO data) {
    UiHelper.dismissProgressDialog(this);
    try {
      UiHelper.showAlert(this, "Class booked successfully", "Success");
      loadClasses();
    } catch (Exception e) {
      AppLogger.log(e.getLocalizedMessage());
    }
  }
}
