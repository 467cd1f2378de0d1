/*
 * Binds a list of scheduled classes into card rows and routes the row buttons to click listeners
 * that call back to the screen through ClassActionListener. For each row, onBindViewHolder shows
 * or hides the image, name, time, remaining slots, trainers, book/cancel buttons and info icon
 * from string flags on the class. It also stores the computed remaining-slot count on the class
 * object itself. The click listeners later read that same list and stored count through the row
 * position kept in each view's tag, so the list must still match what was bound.
 */
package classes.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.home.feature.TrainerListAdapter;
import app.ui.helper.AppLogger;
import app.ui.helper.UiHelper;
import com.zaldeto.arccustomerapp.model.classes.ClassList;
import com.yourdeadlift.fitness5.R;

import java.util.List;

/**
 * This is a raw RecyclerView.Adapter, so onBindViewHolder casts each holder to ClassViewHolder.
 */
public class ClassListAdapter extends RecyclerView.Adapter
{
    /**
     * getItemCount reads this list, and every click listener reads it by position; binding also
     * writes pendingSlots back into its entries.
     */
    public List<ClassList> classes;
    public Context context;
    /**
     * Receives bookClass and cancelBooking from the dialog listeners after the user confirms.
     */
    public ClassActionListener listener;
    /**
     * Passed unchanged to cancelBooking and to the paid subscription summary screen.
     */
    public String subscriptionStartDate;
    /**
     * Zero keeps the layout's own card width. A positive width shrinks the cards when more than
     * one class is listed and limits the name to one line.
     */
    public int cardWidth = 0;
    /**
     * PaidSubscriptionDialogListener writes this field just before it starts the summary screen.
     */
    public Intent intent;

    public ClassListAdapter(Context context, List<ClassList> classes, ClassActionListener listener, String subscriptionStartDate)
    {
        this.context = context; this.classes = classes; this.listener = listener; this.subscriptionStartDate = subscriptionStartDate;
    }
    /**
     * Same as the four-argument form but also sets cardWidth, which turns on the width and
     * one-line name rules in onBindViewHolder.
     */
    public ClassListAdapter(Context context, List<ClassList> classes, ClassActionListener listener, String subscriptionStartDate, int cardWidth)
    {
        this.context = context; this.classes = classes; this.listener = listener; this.subscriptionStartDate = subscriptionStartDate; this.cardWidth = cardWidth;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
    {
        // The view is inflated with attachToRoot false because RecyclerView adds it to the parent
        // itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_class_list_raw, viewGroup, false);
        return new ClassViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        ClassViewHolder classHolder = (ClassViewHolder)holder;

        try
        {
            // The show/hide branches below set visibility either way, because a recycled holder
            // keeps whatever an earlier row set.
            ClassList classList = this.classes.get(position);

            if ( this.classes.size() > 1 && cardWidth > 0){
                // Shrink the card to about 85% of the given width
                int reducedWidth = (this.cardWidth - (this.cardWidth/100 * 15) );
                // Integer division makes the cut coarse. A cardWidth of 1080 gives 1080/100 = 10,
                // times 15 is 150, so the card is 930 wide; any width under 100 is not reduced at
                // all.
                FrameLayout.LayoutParams cardViewParams = new FrameLayout.LayoutParams( (reducedWidth) , FrameLayout.LayoutParams.WRAP_CONTENT);
                // The margins are raw pixels, 16 on each side.
                cardViewParams.setMargins(16, 16, 16, 16);
                classHolder.container.setLayoutParams(cardViewParams);
            }

            // A null or empty image string, or one equal to that exact fixed URL, counts as no
            // image, and the image view is hidden.
            if(classList.getClassImage() != null && !classList.getClassImage().equalsIgnoreCase("") && !classList.getClassImage().equalsIgnoreCase("https://www.media-host.example/static/"))
            {
                UiHelper.showViews(classHolder.classImage);
                UiHelper.loadImage(context, classHolder.classImage, classList.getClassImage());
            }
            else
            {
                UiHelper.hideViews(classHolder.classImage);
            }

            if(classList.getClassName() != null && !classList.getClassName().equalsIgnoreCase(""))
            {
                UiHelper.showViews(classHolder.className);
                classHolder.className.setText(classList.getClassName());

                // The name is cut to one line only in the fixed-width layout.
                if (this.cardWidth > 0){
                    classHolder.className.setMaxLines(1);
                }
            }
            else
            {
                UiHelper.hideViews(classHolder.className);
            }

            // With both times the text reads "start to end", with one time it shows that time
            // alone, and with neither the text is hidden.
            if((classList.getStartTime() != null && !classList.getStartTime().equalsIgnoreCase("")) && (classList.getEndTime() != null && !classList.getEndTime().equalsIgnoreCase("")))
            {
                UiHelper.showViews(classHolder.timeText);
                String time = classList.getStartTime()+" to "+classList.getEndTime();
                classHolder.timeText.setText(time);
            }
            else
            if(classList.getStartTime() != null && !classList.getStartTime().equalsIgnoreCase(""))
            {
                UiHelper.showViews(classHolder.timeText);
                classHolder.timeText.setText(classList.getStartTime());
            }
            else
                if(classList.getEndTime() != null && !classList.getEndTime().equalsIgnoreCase(""))
                {
                    UiHelper.showViews(classHolder.timeText);
                    classHolder.timeText.setText(classList.getEndTime());
                }
                else
                {
                    UiHelper.hideViews(classHolder.timeText);
                }

            if((classList.getTotalCapacity() != null && classList.getTotalCapacity().matches("\\d+")) &&
                    (classList.getTotalEnrolled() != null && classList.getTotalEnrolled().matches("\\d+")))
            {
                // Only whole numbers get here; an empty or non-numeric count hides the slots like
                // a missing one, so the rest of the row, tags and listeners included, still binds.
                int remaining = 0; int capacity  = Integer.parseInt(classList.getTotalCapacity()); int enrolled = Integer.parseInt(classList.getTotalEnrolled());

                // With capacity 20 and enrolled 15, remaining is 5 and the label reads "5 slots
                // remaining". With enrolled 20 or more, remaining stays 0 and the label is hidden.
                if(enrolled < capacity)
                {
                    remaining = capacity - enrolled;
                    classHolder.pendingSlots.setText(String.valueOf(remaining)+" slots remaining");
                    UiHelper.showViews(classHolder.pendingSlots);

                    classHolder.joinButton.setBackgroundResource(R.drawable.rounded_corners);
                    classHolder.joinButton.setPadding(20, 20,20, 20);
                    // This light tint stays only if none of the button branches below recolour the
                    // button.
                    GradientDrawable bgShape = (GradientDrawable) classHolder.joinButton.getBackground().mutate();
                    bgShape.setColor(ContextCompat.getColor(context, R.color.colorPrimaryLight));
                }
                else
                {
                    UiHelper.hideViews(classHolder.pendingSlots);
                }

                // The count is stored even when the class is full, so 0 reaches the "Class is
                // full" branch and BookButtonClickListener. When the counts are not both whole
                // numbers, pendingSlots keeps whatever the class already held.
                classList.setPendingSlots(remaining);
            }
            else
            {
                UiHelper.hideViews(classHolder.pendingSlots);
            }

            // The trainers appear as a nested horizontal list, and a new layout manager and
            // adapter are set on every bind.
            if(classList.getTrainer() != null && classList.getTrainer().size() > 0)
            {
                UiHelper.showViews(classHolder.conductedByLayout);

                classHolder.trainerList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false));
                classHolder.trainerList.setHasFixedSize(true);
                classHolder.trainerList.setNestedScrollingEnabled(false);

                TrainerListAdapter trainerListAdapter = new TrainerListAdapter(context, classList.getTrainer(), false);
                classHolder.trainerList.setAdapter(trainerListAdapter);
            }
            else
            {
                UiHelper.hideViews(classHolder.conductedByLayout);
            }

            // Rows that are booked, or not bookable ("0"), show a status button instead of Book
            // Now and never show the slot count.
            if((classList.getIsBooked() != null && classList.getIsBooked().equalsIgnoreCase("1")) ||
                    (classList.getCanBook() != null && classList.getCanBook().equalsIgnoreCase("0")) )
            {
                UiHelper.hideViews(classHolder.pendingSlots);
                UiHelper.showViews(classHolder.joinCancelLayout, classHolder.joinButton);

                if(classList.getIsCanceled() != null && classList.getIsCanceled().equalsIgnoreCase("1"))
                {
                    classHolder.joinButton.setText("Cancelled");
                }
                else
                {
                    classHolder.joinButton.setText("Booked");
                }

                // The background is reset and mutated before setColor, so the color is set on a
                // rounded_corners drawable of this row's own; without mutate() every row shares it.
                classHolder.joinButton.setBackgroundResource(R.drawable.rounded_corners);
                classHolder.joinButton.setPadding(20, 20,20, 20);
                GradientDrawable bgShape = (GradientDrawable)classHolder.joinButton.getBackground().mutate();

                // A cancelled booking shows grey with black text; an active booking uses the
                // primary color with white text.
                if(classList.getIsCanceled() != null && classList.getIsCanceled().equalsIgnoreCase("1"))
                {
                    bgShape.setColor(ContextCompat.getColor(context, R.color.lightBgGray));
                    classHolder.joinButton.setTextColor(Color.BLACK);
                }
                else
                {
                    bgShape.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    classHolder.joinButton.setTextColor(Color.WHITE);
                }

                // The cancel button is shown only inside this branch, and only when showCancel is
                // "1".
                if(classList.getShowCancel() != null && classList.getShowCancel().equalsIgnoreCase("1"))
                {
                    UiHelper.showViews(classHolder.cancelButton);
                }
                else
                {
                    UiHelper.hideViews(classHolder.cancelButton);
                }
            }
            else
            {
                // The row is not booked, and canBook is "1" or unset. The stored slot count then
                // picks Book Now (slots left and canBook "1"), Class is full (0), or no button row
                // at all (a negative count, or slots left with canBook not "1").
                if(classList.getPendingSlots() > 0)
                {
                    if(classList.getCanBook() != null && classList.getCanBook().equalsIgnoreCase("1"))
                    {
                        UiHelper.hideViews(classHolder.cancelButton);
                        UiHelper.showViews(classHolder.joinCancelLayout, classHolder.joinButton);

                        classHolder.joinButton.setText("Book Now");
                        classHolder.joinButton.setTextColor(Color.WHITE);
                        classHolder.joinButton.setBackgroundResource(R.drawable.rounded_corners);
                        classHolder.joinButton.setPadding(20, 20,20, 20);
                        GradientDrawable bgShape = (GradientDrawable)classHolder.joinButton.getBackground().mutate();
                        bgShape.setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                    }
                    else
                    {
                        UiHelper.hideViews(classHolder.joinCancelLayout);
                    }
                }
                else
                if(classList.getPendingSlots() == 0 )
                {
                    UiHelper.hideViews(classHolder.cancelButton);
                    UiHelper.showViews(classHolder.joinCancelLayout, classHolder.joinButton);

                    classHolder.joinButton.setText("Class is full");
                    classHolder.joinButton.setTextColor(Color.WHITE);
                    classHolder.joinButton.setBackgroundResource(R.drawable.rounded_corners);
                    classHolder.joinButton.setPadding(20, 20,20, 20);
                    GradientDrawable bgShape = (GradientDrawable)classHolder.joinButton.getBackground().mutate();
                    bgShape.setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                }
                else
                {
                    UiHelper.hideViews(classHolder.joinCancelLayout);
                }
            }

            // This check runs after the branches above, so a showBook of "0" hides the button
            // whatever they chose. The surrounding layout can still show, for example with the
            // cancel button.
            if(classList.getShowBook() != null && classList.getShowBook().equalsIgnoreCase("0"))
            {
                UiHelper.hideViews(classHolder.joinButton);
            }

            // The info icon shows only for a description with non-space text, the same test
            // ClassDescriptionClickListener uses before opening its alert.
            if(classList.getDescription() != null && !classList.getDescription().equalsIgnoreCase(""))
            {
                if(classList.getDescription().trim().equalsIgnoreCase(""))
                {
                    UiHelper.hideViews(classHolder.infoIcon);
                }
                else
                {
                    UiHelper.showViews(classHolder.infoIcon);
                }
            }
            else
            {
                UiHelper.hideViews(classHolder.infoIcon);
            }

            // This must come after the button and info icon decisions, because it reads their
            // final visibility to decide whether the details strip has anything to show.
            if(classHolder.joinCancelLayout.getVisibility() == View.VISIBLE || classHolder.infoIcon.getVisibility() == View.VISIBLE)
            {
                UiHelper.showViews(classHolder.otherDetails);
            }
            else
            {
                UiHelper.hideViews(classHolder.otherDetails);
            }

            // The tags carry the position so the listeners can look the class up in classes; new
            // listener objects are made on every bind.
            classHolder.infoIcon.setTag(position); classHolder.infoIcon.setOnClickListener(new ClassDescriptionClickListener(this));
            classHolder.joinButton.setTag(position); classHolder.joinButton.setOnClickListener(new BookButtonClickListener(this));
            classHolder.cancelButton.setTag(position); classHolder.cancelButton.setOnClickListener(new CancelButtonClickListener(this));
        }
        catch (Exception e)
        {
            // Any failure while binding is logged, and the row keeps whatever state was set before
            // the exception.
            AppLogger.log(e.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        // Every class gets a row, even one whose fields are all empty; such a row binds with its
        // parts hidden.
        return this.classes.size();
    }

    /**
     * The confirm-dialog listeners call these methods only after the user picks the positive
     * button.
     */
    public interface ClassActionListener
    {
        void bookClass(String classId, String membershipId);
        /**
         * startDate receives the adapter's subscriptionStartDate.
         */
        void cancelBooking(String classId, String subscriptionId, String startDate);
    }

    /**
     * An inner, non-static class that looks up each row view once at creation, so binding does not
     * search the layout again.
     */
    public class ClassViewHolder extends RecyclerView.ViewHolder
    {
        public CardView container;
        public LinearLayout subContainer, otherDetails, conductedByLayout, joinCancelLayout;
        public ImageView classImage, infoIcon;
        public TextView className, timeText, pendingSlots, conductedByText, joinButton, cancelButton;
        public RecyclerView trainerList;

        public ClassViewHolder(@NonNull View itemView)
        {
            super(itemView);

            container = itemView.findViewById(R.id.container);
            subContainer = itemView.findViewById(R.id.subContainer);
            otherDetails = itemView.findViewById(R.id.lytOtherDetails);
            classImage = itemView.findViewById(R.id.classImage);
            className = itemView.findViewById(R.id.lblClassName);
            infoIcon = itemView.findViewById(R.id.imgInfo);
            timeText = itemView.findViewById(R.id.lblTime);
            pendingSlots = itemView.findViewById(R.id.lblPendingSlots);
            conductedByLayout = itemView.findViewById(R.id.lytConductedBy);
            conductedByText = itemView.findViewById(R.id.lblConductedBy);
            trainerList = itemView.findViewById(R.id.rvTrainer);
            joinCancelLayout = itemView.findViewById(R.id.lytJoinCancel);
            joinButton = itemView.findViewById(R.id.lblJoinBatch);
            cancelButton = itemView.findViewById(R.id.lblCancel);
        }
    }
}
