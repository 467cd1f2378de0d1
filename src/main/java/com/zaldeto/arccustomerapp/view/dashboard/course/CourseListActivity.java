/*
 * Shows a paged, searchable list of courses fetched from the course-list API, switching between
 * the full catalogue and the member's bought items. onCreate binds the views, reads the intent
 * extras and picks the heading wording, and onResume sends the first page request through
 * loadCourses. Replies arrive at onCourseList, which fills courseItems and refreshes the adapter.
 * The mode string showBoughtCourses, pageNumber, searchQuery and totalCount are shared state: the
 * search watcher and the click and back handlers reset to page 1 before reloading, while the
 * scroll listener advances the page.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.course.BuyCourseDO;
import com.zaldeto.arccustomerapp.model.course.CourseDetailsDO;
import com.zaldeto.arccustomerapp.model.course.CourseLessionsDO;
import com.zaldeto.arccustomerapp.model.course.CourseList;
import com.zaldeto.arccustomerapp.model.course.CourseListDO;
import com.zaldeto.arccustomerapp.model.course.ProgramListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.snackbar.Snackbar;
import com.yourdeadlift.fitness5.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import core.base.activity.BaseActivity;

import app.ui.helper.AppConfig;
import app.ui.helper.AppLogger;
import app.ui.helper.Preferences;
import app.ui.helper.UiHelper;
import app.fitness.client.ui.dashboard.course.adapter.CourseListAdapter;
import app.fitness.client.network.api.course.CourseListCallback;
import app.fitness.client.network.api.course.CourseListPresenter;
import app.fitness.client.network.api.course.CourseListPresenter.CourseListView;

public class CourseListActivity extends BaseActivity implements View.OnClickListener, CourseListView {

    public RelativeLayout mainContainer, backBtnLayout;
    public ImageButton backButton;
    public ImageView filterButton;
    public TextView headingText, buyCourseCountText, noDataLabel;
    public SpinKitView loadingIndicator;
    public NestedScrollView scrollView;
    public EditText searchEditText;

    /**
     * A workshopFlag of "1" switches headings and hints to workshop text. showBoughtCourses is "0"
     * for the full list and "1" for the member's bought items, and both are sent with every
     * request.
     */
    public String workshopFlag = "", showBoughtCourses = "0";
    public LinearLayoutManager layoutManager;

    public RecyclerView courseRecyclerView;

    public List<String> quickActions = new ArrayList<>();

    /**
     * pageNumber counts from 1 and is advanced by the scroll listener; totalCount is taken from
     * the latest reply and caps paging.
     */
    public int pageNumber = 1, totalCount = 0;
    public String searchQuery = "";

    public CourseListDO courseListData;
    public CourseListAdapter adapter;
    /**
     * The adapter's data; it is cleared and refilled in place rather than replaced by a new list.
     */
    public ArrayList<CourseList> courseItems = new ArrayList<>();
    /**
     * listLabel is the wording for the bought-items view, used in the count button and the
     * bought-mode heading; categoryId stays empty unless the intent supplies one.
     */
    public String listLabel = "", categoryId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The secure flag is set before the layout is inflated, keeping the window's contents out
        // of screenshots and non-secure displays.
        if (AppApplication.isSecureScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_course_list);

        try {
            mainContainer = findViewById(R.id.mainContainer);
            backBtnLayout = findViewById(R.id.backBtnLayout);
            backButton = findViewById(R.id.backBtn);
            filterButton = findViewById(R.id.btnFilter);
            headingText = findViewById(R.id.txtScreenHeading);
            scrollView = findViewById(R.id.scrollView);
            buyCourseCountText = findViewById(R.id.txtBuyCourseCount);
            searchEditText = findViewById(R.id.etSearchCourse);
            courseRecyclerView = findViewById(R.id.rvCourseList);
            noDataLabel = findViewById(R.id.lblNoData);
            loadingIndicator = findViewById(R.id.loader);

            backButton.setOnClickListener(this);
            filterButton.setOnClickListener(this);
            buyCourseCountText.setOnClickListener(this);

            UiHelper.applyBoldFont(this, headingText, buyCourseCountText);
            UiHelper.applyRegularFont(this, noDataLabel);

            UiHelper.hideViews(noDataLabel, buyCourseCountText);

            // Each extra replaces its default only when present and non-empty, so a missing or ""
            // extra leaves workshopFlag "", showBoughtCourses "0" and categoryId "".
            if (getIntent().getStringExtra("isWorkshop") != null && !getIntent().getStringExtra("isWorkshop").equalsIgnoreCase("")) {
                workshopFlag = getIntent().getStringExtra("isWorkshop");
            }

            if (getIntent().getStringExtra("showBoughtCourses") != null && !getIntent().getStringExtra("showBoughtCourses").equalsIgnoreCase("")) {
                showBoughtCourses = getIntent().getStringExtra("showBoughtCourses");
            }

            if (getIntent().getStringExtra("categoryId") != null && !getIntent().getStringExtra("categoryId").equalsIgnoreCase("")) {
                categoryId = getIntent().getStringExtra("categoryId");
            }

            // The configured quick-action names decide the wording: "Programs" wins over "Workout
            // Routines", and the course wording is the fallback.
            quickActions = Arrays.asList(getResources().getStringArray(R.array.QuickActions));

            // Mode "0" gets the catalogue heading; any other value gets the bought-items heading.
            if (showBoughtCourses.equalsIgnoreCase("0")) {
                if (quickActions.contains("Programs")) {
                    headingText.setText("Programs");
                } else if (quickActions.contains("Workout Routines")) {
                    headingText.setText("Workout Routines");
                } else {
                    headingText.setText("Courses");
                }
            } else {
                if (quickActions.contains("Programs")) {
                    headingText.setText("My Programs");
                } else if (quickActions.contains("Workout Routines")) {
                    headingText.setText("Workout Routines");
                } else {
                    headingText.setText("My Courses");
                }
            }

            if (quickActions.contains("Programs")) {
                listLabel = "My Programs";
            } else if (quickActions.contains("Workout Routines")) {
                listLabel = "Workout Routines";
            } else {
                listLabel = "My Courses";
            }

            // Later assignments override earlier ones, first the choreography check and then the
            // workshop check, so with workshopFlag "1" the workshop title is shown whatever the
            // quick actions contain.
            if (AppApplication.isChoreographyApp && AppApplication.courseCategoryId.equalsIgnoreCase("10")) {
                headingText.setText("Choreography Courses");
                listLabel = "Choreography Courses";
            }

            searchEditText.setHint(getResources().getString(R.string.lbl_search_name));

            if (workshopFlag != null && workshopFlag.equalsIgnoreCase("1")) {
                headingText.setText(getResources().getString(R.string.workshop_header_title));
                searchEditText.setHint(getResources().getString(R.string.lbl_workshop_name));
                listLabel = getResources().getString(R.string.workshop_prefix);
            }

            // setupAdapter has to run before the listeners are attached, because they and onResume
            // use adapter and layoutManager.
            setupAdapter();

            // Loads the next page once the list is scrolled down to its end
            scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (v.getChildAt(v.getChildCount() - 1) != null) {
                        // The end is reached when scrollY covers the child's height minus the
                        // viewport; e.g. content 3000 px tall in a 1000 px view fires at scrollY
                        // 2000 or more, and only while scrolling downward.
                        if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) && scrollY > oldScrollY) {
                            // The RecyclerView has nested scrolling off and is scrolled by the
                            // outer NestedScrollView, so its layout manager is read here only to
                            // count items.
                            int visibleItemCount = layoutManager.getChildCount();
                            int totalItemCount = layoutManager.getItemCount();
                            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                            // Another page is requested only while totalItemCount is below
                            // totalCount. For example, with totalCount 20, paging stops once
                            // it reaches 20.
                            if (totalItemCount < totalCount && visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                                pageNumber += 1;
                                loadCourses(searchQuery, pageNumber, showBoughtCourses, categoryId, workshopFlag);
                            }
                        }
                    }
                }
            });

            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                    // One character neither searches nor resets, so typing "a" keeps the current
                    // list; two or more restart at page 1 with the new query, and an empty box
                    // reloads the unfiltered list. Each qualifying keystroke sends its own
                    // request.
                    if (s.length() >= 2) {
                        courseItems.clear();
                        adapter.notifyDataSetChanged();
                        pageNumber = 1;
                        searchQuery = String.valueOf(s);
                        loadCourses(searchQuery, pageNumber, showBoughtCourses, categoryId, workshopFlag);
                    } else if (s.length() == 0) {
                        courseItems.clear();
                        adapter.notifyDataSetChanged();
                        pageNumber = 1;
                        searchQuery = "";
                        loadCourses(searchQuery, pageNumber, showBoughtCourses, categoryId, workshopFlag);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

        } catch (Exception e) {
            AppLogger.logError(e.getLocalizedMessage());
        }
    }

    /**
     * Builds a fresh adapter from the current showBoughtCourses and workshopFlag, which is why
     * mode switches call it again. Nested scrolling is turned off so the outer NestedScrollView
     * scrolls the whole page and its listener drives paging.
     */
    public final void setupAdapter() {
        try {
            adapter = new CourseListAdapter(this, courseItems, showBoughtCourses, workshopFlag, false);
            layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            courseRecyclerView.setLayoutManager(layoutManager);
            courseRecyclerView.setNestedScrollingEnabled(false);
            courseRecyclerView.setHasFixedSize(true);
            courseRecyclerView.setAdapter(adapter);
        } catch (Exception e) {
            AppLogger.logError(e.getLocalizedMessage());
        }
    }

    public final void loadCourses(String searchQuery, int pageNumber, String showBoughtCourses,
                                  String categoryId, String workshopFlag) {
        // The parameters shadow the fields of the same names, and callers pass those fields in.
        // The member id is read from preferences and defaults to "0".
        UiHelper.showViews(loadingIndicator);
        CourseListPresenter presenter = new CourseListPresenter(this);
        // With the presenter's listener set to this activity, the reply is handled by this class's
        // onCourseList, onError and onMessage, and both onCourseList and onMessage clear the call
        // and hide the loader.
        presenter.listener = this;
        // The pending call is kept so the result handler can clear it
        (CourseListPresenter.call = CourseListPresenter.apiService.courseList(AppConfig.API_KEY, AppConfig.API_CLIENT_ID,
                Preferences.getInstance().getString(Preferences.KEY_MEMBER_ID, "0"),
                "", searchQuery, pageNumber, showBoughtCourses, categoryId, workshopFlag))
                .enqueue(new CourseListCallback(presenter));
    }

    @Override
    public void onCourseList(CourseListDO courseList) {
        // Clearing the call and hiding the loader happen before the try, so they still run if
        // handling the reply throws.
        CourseListPresenter.call = null;
        UiHelper.hideViews(loadingIndicator);
        try {
            UiHelper.showViews(filterButton);
            courseListData = courseList;
            // Integer.parseInt throws on a null or non-numeric count; the catch then logs it and
            // this reply leaves the list unchanged.
            totalCount = Integer.parseInt(courseList.getTotalCount());

            // In full-list mode the button offers the bought items, e.g. listLabel "My Programs"
            // and count "3" give "View My Programs (3)", while a null, empty or "0" count hides
            // it. In bought mode the count goes into the heading instead.
            if (showBoughtCourses.equalsIgnoreCase("0")) {
                if (courseListData.getBoughtCoursesCount() == null || courseListData.getBoughtCoursesCount().equalsIgnoreCase("") ||
                        courseListData.getBoughtCoursesCount().equalsIgnoreCase("0")) {
                    UiHelper.hideViews(buyCourseCountText);
                } else {
                    UiHelper.showViews(buyCourseCountText);
                    buyCourseCountText.setText("View " + listLabel + " (" + courseListData.getBoughtCoursesCount() + ")");
                }
            } else {
                UiHelper.hideViews(buyCourseCountText);
                if (courseListData.getBoughtCoursesCount() != null && !courseListData.getBoughtCoursesCount().equalsIgnoreCase("") &&
                        !courseListData.getBoughtCoursesCount().equalsIgnoreCase("0")) {
                    headingText.setText(listLabel + " (" + courseListData.getBoughtCoursesCount() + ")");
                } else {
                    headingText.setText(listLabel);
                }
            }

            // Only an empty first page counts as no data; an empty later page appends nothing and
            // leaves the loaded items on screen.
            if (courseList.getCourseList().size() == 0 && pageNumber == 1) {
                UiHelper.hideViews(courseRecyclerView);
                UiHelper.showViews(noDataLabel);
                noDataLabel.setText("No data found");
            } else {
                UiHelper.hideViews(noDataLabel);
                UiHelper.showViews(courseRecyclerView);
                // Page 1 replaces the items instead of appending, so a fresh first page after a
                // reset does not stack onto earlier results.
                if (pageNumber == 1) {
                    courseItems.clear();
                }
                courseItems.addAll(courseList.getCourseList());
                adapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            AppLogger.logError(e.getLocalizedMessage());
        }
    }

    @Override
    public void onError(BaseResponseDO messageDO) {
        // The failure reply is passed on as its message text to onMessage.
        onMessage(messageDO.getMessage());
    }

    @Override
    public void onMessage(String message) {
        // A refused or failed request ends the wait like a reply does, and the member is told.
        CourseListPresenter.call = null;
        UiHelper.hideViews(loadingIndicator);
        // The snackbar text is fixed, whatever message is passed in.
        UiHelper.showSnackbar(mainContainer, "Unable to load data", Snackbar.LENGTH_LONG);
    }

    /**
     * Empty handlers are CourseListView methods this screen has no use for, since it only requests
     * the list.
     */
    @Override
    public void onCourseDetails(CourseDetailsDO courseDetails) {

    }

    @Override
    public void onBackPressed() {
        try {
            // From the bought view, back returns to the full list with that mode's heading and
            // restarts at page 1; from the full list it closes the screen.
            if (showBoughtCourses.equalsIgnoreCase("1")) {
                if (quickActions.contains("Programs")) {
                    headingText.setText("Programs");
                } else if (quickActions.contains("Workout Routines")) {
                    headingText.setText("Workout Routines");
                } else {
                    headingText.setText("Courses");
                }

                if (workshopFlag != null && workshopFlag.equalsIgnoreCase("1")) {
                    headingText.setText(getResources().getString(R.string.workshop_header_title));
                    searchEditText.setHint(getResources().getString(R.string.lbl_workshop_name));
                    listLabel = getResources().getString(R.string.workshop_prefix);
                }

                showBoughtCourses = "0";
                courseItems.clear();
                // The adapter is rebuilt after the mode change because it receives
                // showBoughtCourses when it is constructed.
                setupAdapter();
                adapter.notifyDataSetChanged();
                pageNumber = 1;
                // Clearing a non-empty search box fires the text watcher, which sets searchQuery
                // to "" and loads once itself, so the reload below also runs without a search
                // term.
                searchEditText.getText().clear();
                loadCourses(searchQuery, pageNumber, showBoughtCourses, categoryId, workshopFlag);
            } else {
                finish();
            }
        } catch (Exception e) {
            AppLogger.logError(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View v) {
        // The on-screen back button repeats the onBackPressed logic exactly.
        switch (v.getId()) {
            case R.id.backBtn:
                if (showBoughtCourses.equalsIgnoreCase("1")) {
                    if (quickActions.contains("Programs")) {
                        headingText.setText("Programs");
                    } else if (quickActions.contains("Workout Routines")) {
                        headingText.setText("Workout Routines");
                    } else {
                        headingText.setText("Courses");
                    }

                    if (workshopFlag != null && workshopFlag.equalsIgnoreCase("1")) {
                        headingText.setText(getResources().getString(R.string.workshop_header_title));
                        searchEditText.setHint(getResources().getString(R.string.lbl_workshop_name));
                        listLabel = getResources().getString(R.string.workshop_prefix);
                    }

                    showBoughtCourses = "0";
                    courseItems.clear();
                    setupAdapter();
                    adapter.notifyDataSetChanged();
                    pageNumber = 1;
                    searchEditText.getText().clear();
                    loadCourses(searchQuery, pageNumber, showBoughtCourses, categoryId, workshopFlag);
                } else {
                    finish();
                }
                break;

            // Tapping the count button switches to bought mode: the list is emptied, the adapter
            // is rebuilt for mode "1" and page 1 is requested before the heading is updated.
            case R.id.txtBuyCourseCount:
                UiHelper.hideViews(buyCourseCountText);
                showBoughtCourses = "1";
                courseItems.clear();
                setupAdapter();
                adapter.notifyDataSetChanged();
                pageNumber = 1;
                // As in the back path, clearing a non-empty box runs the watcher, so the bought
                // list is requested with no search term.
                searchEditText.getText().clear();
                loadCourses(searchQuery, pageNumber, showBoughtCourses, categoryId, workshopFlag);
                if (quickActions.contains("Programs")) {
                    headingText.setText("My Programs");
                } else if (quickActions.contains("Workout Routines")) {
                    headingText.setText("Workout Routines");
                } else {
                    headingText.setText("My Courses");
                }

                // The workshop wording again takes precedence over the quick-action heading chosen
                // just above.
                if (workshopFlag != null && workshopFlag.equalsIgnoreCase("1")) {
                    headingText.setText(getResources().getString(R.string.workshop_header_title));
                    searchEditText.setHint(getResources().getString(R.string.lbl_workshop_name));
                    listLabel = getResources().getString(R.string.workshop_prefix);
                }
                break;
        }
    }

    @Override
    public void onBuyCourse(BuyCourseDO buyCourse) {

    }

    @Override
    public void onCourseLessons(CourseLessionsDO courseLessions) {

    }

    @Override
    public void onProgramList(ProgramListDO programList) {

    }

    @Override
    public void onPaymentStatus(PaymentStatusDO paymentStatus) {

    }

    @Override
    public void onResume() {
        // Android calls onResume after onCreate on first start and on every return to the screen,
        // so this sends the initial request and reloads page 1 each time while keeping the current
        // search and mode. It relies on the adapter that setupAdapter created in onCreate.
        super.onResume();
        courseItems.clear();
        adapter.notifyDataSetChanged();
        pageNumber = 1;
        loadCourses(searchQuery, pageNumber, showBoughtCourses, categoryId, workshopFlag);
    }
}
