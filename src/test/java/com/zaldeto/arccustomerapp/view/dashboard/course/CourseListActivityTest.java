/*
 * Tests the course and workshop list screen, opened through UiHelper.resolveScreenIntent with a
 * link name for member 101. The static CourseListPresenter.call serves as the progress sign: the
 * tests treat null as no request pending, await it after each action, and assert it is still null
 * where an action must not send a request. courseItems, pageNumber and totalCount are then read to
 * check paging, search and the switch to bought courses.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import app.fitness.client.network.api.course.CourseListCallback;
import app.fitness.client.network.api.course.CourseListPresenter;
import app.ui.helper.UiHelper;
import retrofit2.Call;
import retrofit2.Response;
import testing.Gym;

@RunWith(RobolectricTestRunner.class)
public class CourseListActivityTest {
    public static CourseListActivity open(String link) {
        Gym.member("101");
        Context context = AppApplication.appContext;
        Intent intent = UiHelper.resolveScreenIntent(context, link, "", "", "", null);
        CourseListActivity activity = Robolectric.buildActivity(CourseListActivity.class, intent).setup().get();
        settle(activity);
        return activity;
    }

    public static void settle(CourseListActivity activity) {
        // Waits for the presenter's request to finish, so the rows and labels read next come from
        // a full reply.
        Gym.await(() -> CourseListPresenter.call == null);
    }

    public static BooleanSupplier rows(CourseListActivity activity, int count) {
        // Both must hold, so the count is only checked once no request is pending.
        return () -> CourseListPresenter.call == null && activity.courseItems.size() == count;
    }

    @Test
    public void opensOnTheFirstPageWithItsHeading() {
        CourseListActivity activity = open("COURSES_LISTING");
        assertEquals("Courses", activity.headingText.getText());
        assertEquals(5, activity.courseItems.size());
        assertEquals("View My Courses (2)", activity.buyCourseCountText.getText());
        CourseListActivity workshops = open("WORKSHOP_LISTING");
        assertEquals("Workshops", workshops.headingText.getText());
        assertEquals("Search workshops", workshops.searchEditText.getHint());
        assertEquals(1, workshops.courseItems.size());
        assertEquals(View.GONE, workshops.buyCourseCountText.getVisibility());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        // Scrolling to the end loads page 2 and adds one row, giving 5 + 1 = 6, which equals
        // totalCount, so a second scroll sends no request and the page stays 2.
        CourseListActivity activity = Gym.layout(open("COURSES_LISTING"), 300);
        activity.scrollView.scrollTo(0, 100000);
        Gym.await(rows(activity, 6));
        assertEquals(2, activity.pageNumber);
        Gym.layout(activity, 300).scrollView.scrollTo(0, 200000);
        assertNull(CourseListPresenter.call);
        assertEquals(2, activity.pageNumber);
    }

    @Test
    public void searchStartsAtTwoCharacters() {
        CourseListActivity activity = open("COURSES_LISTING");
        activity.searchEditText.setText("st");
        Gym.await(rows(activity, 4));
        activity.searchEditText.setText("s");
        assertNull(CourseListPresenter.call);
        activity.searchEditText.setText("zz");
        Gym.await(rows(activity, 0));
        assertEquals("No data found", activity.noDataLabel.getText());
        activity.searchEditText.setText("");
        Gym.await(rows(activity, 5));
        assertEquals(6, activity.totalCount);
    }

    @Test
    public void aReplyToAnEarlierRequestIsDropped() throws Exception {
        CourseListActivity activity = open("COURSES_LISTING");
        activity.searchEditText.setText("st");
        Call<BaseResponseDO> earlier = CourseListPresenter.call;
        Response<BaseResponseDO> reply = earlier.clone().execute();
        activity.searchEditText.setText("zz");
        Gym.await(rows(activity, 0));
        new CourseListCallback(new CourseListPresenter(activity)).onResponse(earlier, reply);
        assertEquals(0, activity.courseItems.size());
        assertEquals("No data found", activity.noDataLabel.getText());
    }

    @Test
    public void aRefusedRequestHidesTheLoaderAndSaysSo() {
        // Started without an intent for a member the server refuses; the loader must be hidden and
        // the snackbar shown.
        Gym.member("999");
        CourseListActivity activity = Robolectric.buildActivity(CourseListActivity.class).setup().get();
        settle(activity);
        assertEquals(View.GONE, activity.loadingIndicator.getVisibility());
        assertEquals("Unable to load data", Gym.snackbar(activity));
    }

    @Test
    public void theBoughtListAndBack() {
        CourseListActivity activity = open("COURSES_LISTING");
        activity.buyCourseCountText.performClick();
        Gym.await(rows(activity, 2));
        assertEquals("My Courses (2)", activity.headingText.getText());
        activity.onBackPressed();
        Gym.await(rows(activity, 5));
        assertEquals("Courses", activity.headingText.getText());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        CourseListActivity mine = open("MY_COURSES");
        assertEquals("My Courses (2)", mine.headingText.getText());
        assertEquals(2, mine.courseItems.size());
    }
}
