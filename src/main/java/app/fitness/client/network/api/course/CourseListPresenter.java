/*
 * Holds the course list service and the view that receives course results. The static call field
 * is shared by all instances. CourseListCallback drops any reply whose call is not the one stored
 * here, so the newest request must be assigned to call before its reply arrives, and replies to
 * older requests are then ignored.
 */
package app.fitness.client.network.api.course;

import com.zaldeto.arccustomerapp.model.course.BuyCourseDO;
import com.zaldeto.arccustomerapp.model.course.CourseDetailsDO;
import com.zaldeto.arccustomerapp.model.course.CourseLessionsDO;
import com.zaldeto.arccustomerapp.model.course.CourseListDO;
import com.zaldeto.arccustomerapp.model.course.ProgramListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import app.network.client.RetrofitProvider;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Loads pages of courses; the results go to the listener. call holds the request in flight.
 */
public class CourseListPresenter {
    /**
     * Built once, when the class loads, from the shared Retrofit instance, so RetrofitProvider
     * must be able to build that instance by then.
     */
    public static CourseService apiService = RetrofitProvider.getRetrofit().create(CourseService.class);
    public static Call<BaseResponseDO> call;
    public CourseListView listener;

    public CourseListPresenter(CourseListView listener) {
        this.listener = listener;
    }

    public interface CourseListView {
        void onCourseList(CourseListDO courseList);

        void onError(BaseResponseDO messageDO);

        void onMessage(String message);

        void onCourseDetails(CourseDetailsDO courseDetails);

        void onBuyCourse(BuyCourseDO buyCourse);

        void onCourseLessons(CourseLessionsDO courseLessions);

        void onProgramList(ProgramListDO programList);

        void onPaymentStatus(PaymentStatusDO paymentStatus);
    }

    public interface CourseService {
        /**
         * Posts form fields to course-list. The page number is sent as an int and the other
         * filters as strings.
         */
        @FormUrlEncoded
        @POST("course-list")
        Call<BaseResponseDO> courseList(@Field("ApiKey") String apiKey, @Field("ClientId") String clientId,
                                        @Field("MemberId") String memberId, @Field("CourseId") String courseId,
                                        @Field("Search") String search, @Field("PageNumber") int pageNumber,
                                        @Field("ShowBoughtCourses") String showBoughtCourses,
                                        @Field("CategoryId") String categoryId, @Field("IsWorkshop") String isWorkshop);
    }
}
