/*
 * Month calendar widget, built in code as a vertical stack: previous and next buttons around month
 * and year spinners, a weekday header grid, a 42-cell day grid and a pager below. The two-argument
 * constructor reads styled attributes for the name arrays, row layouts, button images and earliest
 * year, and onFinishInflate then builds the views, wires the listeners and fills the adapters.
 * Navigation works on one static Calendar that all instances share. Each handler changes it, tells
 * the optional CalendarListener, then calls updateListAdapters, which refills the day grid and
 * calls updateView to sync the spinners, the selected cell and the button states.
 */
package nz.co.meldavia.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import nz.co.meldavia.android.widget.adapter.JSACustomArrayAdapter;
import nz.co.meldavia.android.widget.adapter.JSACustomRowWrapper;

/**
 * A calendar view with all manipulations available at once (previous/next month,
 * month spinner, year spinner and day grid).
 * 
 * ===============
 * Attributes
 * ===============
 * jsaMonthNames         - ResourceId of a string-array for month names (default: R.array.JSACalendarView_month_names)
 * jsaWeekdayNames       - ResourceId of a string-array for weekday names (default: R.array.JSACalendarView_weekday_names)
 * jsaWeekdayNamesLayout - ResourceId of a Layout for a day of the week (default: android.R.layout.test_list_item)
 * jsaDaysLayout         - ResourceId of a Layout for a day of the current month (default: android.R.layout.simple_list_item_1)
 * jsaDifferentMonthDaysLayout - ResourceId of a Layout for a day of a different month (default: android.R.layout.simple_list_item_1)
 * jsaSelectedDayLayout  - ResourceId of a Layout for the selected day (default: android.R.layout.simple_list_item_1)
 * jsaMonthSpinnerItemView  - ResourceId of a Layout for the month spinner item (default: android.R.layout.simple_spinner_item)
 * jsaYearSpinnerItemView   - ResourceId of a Layout for the year spinner item (default: android.R.layout.simple_spinner_item)
 * jsaMonthSpinnerDropdownView  - ResourceId of a Layout for the month spinner drop down (default: android.R.layout.simple_list_item_single_choice)
 * jsaYearSpinnerDropdownView   - ResourceId of a Layout for the year spinner drop down (default: android.R.layout.simple_list_item_single_choice)
 * jsaPreviousMonthImage - ResourceId of the previous month button background (default: android.R.drawable.ic_media_previous)
 * jsaNextMonthImage     - ResourceId of the next month button background (default: android.R.drawable.ic_media_next)
 * jsaStartYear          - The earliest selectable year (default: 1900)
 */
public class JSACalendarView extends LinearLayout {
	/**
	 * 42 cells give 6 rows of 7, which fits the longest case: a 31-day month whose first day sits
	 * in the last column (6 + 31 = 37 cells).
	 */
	private static final int GRID_SIZE = 42; // 6 Rows, 7 Columns per row
    private static final int GRID_ROW_COUNT = 6;
    private static final int GRID_COLUMN_COUNT = 7;

	/**
	 * Static, so every instance of this view uses the same Calendar, and the static
	 * DaysArrayAdapter can read it directly. It holds the shown year and month and the selected
	 * day, and starts at the current date.
	 */
	private static Calendar mCalendar = Calendar.getInstance();
	/**
	 * These three day layouts go to DaysArrayAdapter in the order in-month, other-month, selected,
	 * which matches view types 0, 1 and 2 in getItemViewType.
	 */
	private int mDaysInMonthLayoutResourceId;
	private int mDaysInDifferentMonthLayoutResourceId;
	private int mSelectedDayLayoutResourceId;
	private int mMonthSpinnerItemLayoutResourceId;
	private int mYearSpinnerItemLayoutResourceId;
	private int mMonthSpinnerDropDownLayoutResourceId;
	private int mYearSpinnerDropDownLayoutResourceId;
	private int mWeekdayNamesLayoutResourceId;

	private String[] mWeekdayNames;
	private String[] mMonthNames;

	private int mPreviousMonthImageBackgroundResourceId;
	private int mNextMonthImageBackgroundResourceId;

	private Spinner mYearSpinner;
	private Spinner mMonthSpinner;
	private ImageButton mPreviousMonthButton;
	private ImageButton mNextMonthButton;
	private GridView mDaysGridView;
	private GridView mWeekdaysGridView;
	private JSACyclicViewPager mCyclicViewPager;

	private Context mContext;
	private DaysArrayAdapter mDaysAdapter;
	private MonthsArrayAdapter mMonthsAdapter;
	private YearsArrayAdapter mYearsAdapter;
	private WeekdaysArrayAdapter mWeekdaysAdapter;

	/**
	 * The earliest year that can be selected.
	 */
	private int mStartYear;

	/** Default start year (When attribute not specified). */
	private static final int DEFAULT_START_YEAR = 1900;

	/**
	 * Null until setCalendarListener is called; each handler checks for null before notifying.
	 */
	private CalendarListener mListener;	
	public JSACalendarView(Context context) {		
		super(context);
		mContext = context;
	}

	public JSACalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initialiseAttributes(attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		buildLayout();
	}

	protected void initialiseAttributes(AttributeSet attrs) {
		// Every attribute below falls back to the default named beside it when it is absent; the
		// TypedArray is recycled once all values are read.
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.JSACalendarView);
		
		mMonthNames = getResources().getStringArray(a.getResourceId(R.styleable.JSACalendarView_jsaMonthNames, R.array.JSACalendarView_month_names));
		mWeekdayNames = getResources().getStringArray(a.getResourceId(R.styleable.JSACalendarView_jsaWeekdayNames, R.array.JSACalendarView_weekday_names));
		mWeekdayNamesLayoutResourceId = a.getResourceId(R.styleable.JSACalendarView_jsaWeekdayNamesLayout, android.R.layout.test_list_item);
		
		mDaysInMonthLayoutResourceId = a.getResourceId(R.styleable.JSACalendarView_jsaDaysLayout, android.R.layout.simple_list_item_1);
		mDaysInDifferentMonthLayoutResourceId = a.getResourceId(R.styleable.JSACalendarView_jsaDifferentMonthDaysLayout, android.R.layout.simple_list_item_1);
		mSelectedDayLayoutResourceId = a.getResourceId(R.styleable.JSACalendarView_jsaSelectedDayLayout, android.R.layout.simple_list_item_1);
		
		mMonthSpinnerItemLayoutResourceId = a.getResourceId(R.styleable.JSACalendarView_jsaMonthSpinnerItemView, android.R.layout.simple_spinner_item);
		mYearSpinnerItemLayoutResourceId = a.getResourceId(R.styleable.JSACalendarView_jsaYearSpinnerItemView, android.R.layout.simple_spinner_item);
		
		mMonthSpinnerDropDownLayoutResourceId = a.getResourceId(R.styleable.JSACalendarView_jsaMonthSpinnerDropdownView, android.R.layout.simple_list_item_single_choice);
		mYearSpinnerDropDownLayoutResourceId = a.getResourceId(R.styleable.JSACalendarView_jsaYearSpinnerDropdownView, android.R.layout.simple_list_item_single_choice);
		
		mPreviousMonthImageBackgroundResourceId = a.getResourceId(R.styleable.JSACalendarView_jsaPreviousMonthImage, android.R.drawable.ic_media_previous);
		mNextMonthImageBackgroundResourceId = a.getResourceId(R.styleable.JSACalendarView_jsaNextMonthImage, android.R.drawable.ic_media_next);
		
		mStartYear = a.getInt(R.styleable.JSACalendarView_jsaStartYear, DEFAULT_START_YEAR);
				
		a.recycle();
	}

	protected void buildLayout() {
		LinearLayout controlBar = new LinearLayout(mContext);
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		controlBar.setLayoutParams(layoutParams);

		layoutParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mPreviousMonthButton = new ImageButton(mContext);
		mPreviousMonthButton.setLayoutParams(layoutParams);
		mPreviousMonthButton.setBackgroundResource(mPreviousMonthImageBackgroundResourceId);
		mNextMonthButton = new ImageButton(mContext);
		mNextMonthButton.setLayoutParams(layoutParams);
		mNextMonthButton.setBackgroundResource(mNextMonthImageBackgroundResourceId);

		// Width 0 with weight 1 on both spinners (they share one params object) splits the space
		// left by the two buttons evenly between them.
		layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
		layoutParams.weight = 1;
		layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
		mMonthSpinner = new Spinner(mContext);
		mMonthSpinner.setLayoutParams(layoutParams);
		mYearSpinner = new Spinner(mContext);
		mYearSpinner.setLayoutParams(layoutParams);

		controlBar.addView(mPreviousMonthButton);
		controlBar.addView(mMonthSpinner);
		controlBar.addView(mYearSpinner);
		controlBar.addView(mNextMonthButton);

		layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		mWeekdaysGridView = new GridView(mContext);
		mWeekdaysGridView.setLayoutParams(layoutParams);
		mDaysGridView = new GridView(mContext);
		mDaysGridView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		// Height 0 with weight 1 gives the pager whatever vertical space the control bar and the
		// two grids leave.
		LayoutParams innerParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
		innerParams.weight = 1;
		mCyclicViewPager = new JSACyclicViewPager(getContext());
		mCyclicViewPager.setLayoutParams(innerParams);
		
		addView(controlBar);
		addView(mWeekdaysGridView);
		addView(mDaysGridView);
		addView(mCyclicViewPager);
		
		setOrientation(LinearLayout.VERTICAL);

		// Order matters: initialiseViews needs the views created above, and updateView reads
		// mYearsAdapter and mDaysAdapter, which updateListAdapters creates.
		initialiseViews();

		updateListAdapters(false);
		
		updateView();
	}

	protected void initialiseViews() {
		mDaysGridView.setNumColumns(GRID_COLUMN_COUNT);
		mDaysGridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);

		mWeekdaysGridView.setNumColumns(GRID_COLUMN_COUNT);
		mWeekdaysGridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		
		mDaysGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				// The item is the number shown in the cell; the position decides whether that
				// number belongs to the previous, current or next month.
				JSACalendarView.this.onDayClick(position, (Integer) adapterView.getItemAtPosition(position));
			}
		});
		mPreviousMonthButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				JSACalendarView.this.onPreviousMonthClick();
			}
		});
		mNextMonthButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				JSACalendarView.this.onNextMonthClick();
			}
		});
		mMonthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
				// The spinner position is used directly as the Calendar.MONTH value, so the
				// month-name array must start with the month Calendar numbers 0.
				JSACalendarView.this.onMonthSelected(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
				// DO NOTHING HERE (Still implementing interface required method)
			}
		});
		mYearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
				// The year spinner lists years newest first, so the item value is passed rather
				// than the position.
				JSACalendarView.this.onYearSelected((Integer) adapterView.getItemAtPosition(position));
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
				// DO NOTHING HERE (Still implementing interface required method)
			}
		});
	}

	/**
	 * Adapters are created lazily on first use; only the days adapter can be forced to rebuild.
	 * Whatever happens, the grid is then refilled with the 42 values for mCalendar's month and its
	 * old selection is cleared.
	 */
	protected void updateListAdapters(boolean forceRebuildDaysAdapter) {
		if (mDaysAdapter == null || forceRebuildDaysAdapter) {
			createDaysAdapter();
		}

		if (mMonthsAdapter == null) {
			createMonthsAdapter();
		}

		if (mYearsAdapter == null) {
			createYearsAdapter();
		}
		
		if (mWeekdaysAdapter == null) {
			createWeekdaysAdapter();
		}

		mDaysAdapter.clear();
		mDaysAdapter.clearSelectedIndices();
		// The selection cleared just above is set again by updateView from the calendar's day of
		// month.
		mDaysAdapter.addAllSupport(getDaysOfMonthPadded(mCalendar));
		
		updateView();
	}

	/**
	 * Pushes mCalendar into the widgets. The spinner selections and the selected grid cell follow
	 * the calendar, and the arrow buttons are enabled according to the allowed range.
	 */
	protected void updateView() {
		int year = mCalendar.get(Calendar.YEAR);
		int month = mCalendar.get(Calendar.MONTH);
		int lastMonth = mCalendar.getMaximum(Calendar.MONTH);
		int firstMonth = mCalendar.getMinimum(Calendar.MONTH);

		mMonthSpinner.setSelection(month);
		mYearSpinner.setSelection(mYearsAdapter.getPosition(year));

		// Cell index is day + leading padding - 1: for a month whose first day falls on a
		// Wednesday (padding 3), the 10th lands at index 12.
		mDaysAdapter.setSelectedIndex(mCalendar.get(Calendar.DAY_OF_MONTH) + (getDaysPaddedBefore(mCalendar)-1));

		// Next is disabled only in the last month of a year at or after the current real year;
		// Previous is disabled only in the first month of the start year or earlier.
		mNextMonthButton.setEnabled(year < Calendar.getInstance().get(Calendar.YEAR) || month < lastMonth);
		mPreviousMonthButton.setEnabled(year > mStartYear || month > firstMonth);
	}

	private void createWeekdaysAdapter() {
		mWeekdaysAdapter = new WeekdaysArrayAdapter(mContext, mWeekdayNamesLayoutResourceId,
				mWeekdayNames);
		mWeekdaysGridView.setAdapter(mWeekdaysAdapter);
	}

	private void createMonthsAdapter() {
		mMonthsAdapter = new MonthsArrayAdapter(mContext, mMonthSpinnerItemLayoutResourceId,
				mMonthNames);
		mMonthsAdapter.setDropDownViewResource(mMonthSpinnerDropDownLayoutResourceId);
		mMonthSpinner.setAdapter(mMonthsAdapter);
	}

	/**
	 * Lists years from the calendar's year down to mStartYear. With a calendar year five past the
	 * start year, numOfYears is 6. A start year later than the calendar's year makes the size
	 * negative, and the array allocation throws NegativeArraySizeException.
	 */
	private void createYearsAdapter() {
		int count = 0;
		int thisYear = mCalendar.get(Calendar.YEAR);
		int numOfYears = (thisYear - mStartYear) + 1;

		// Newest year first
		Integer[] data = new Integer[numOfYears];
		while (count < numOfYears) {
			data[count] = thisYear - count;
			count++;
		}

		mYearsAdapter = new YearsArrayAdapter(mContext, mYearSpinnerItemLayoutResourceId, data);
		mYearsAdapter.setDropDownViewResource(mYearSpinnerDropDownLayoutResourceId);
		mYearSpinner.setAdapter(mYearsAdapter);
	}

	private void createDaysAdapter() {
		// Layout order here fixes the meaning of view types 0, 1 and 2 returned by
		// getItemViewType.
		mDaysAdapter = new DaysArrayAdapter(mContext, new int[] { mDaysInMonthLayoutResourceId,
				mDaysInDifferentMonthLayoutResourceId, mSelectedDayLayoutResourceId },
				getDaysOfMonthPadded(mCalendar));
		mDaysGridView.setAdapter(mDaysAdapter);
	}

	/**
	 * Builds the 42 grid values: the tail of the previous month, then 1..totalDays, then
	 * 1..trailing. Example: previous month has 30 days, padding before is 3 and the month has 31
	 * days. That gives 28, 29, 30, then 1..31, then 1..8, for 3 + 31 + 8 = 42.
	 */
	private static List<Integer> getDaysOfMonthPadded(Calendar calendar) {
		int totalDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		int startingPosition = getDaysPaddedBefore(calendar);
		int trailingPadding = getDaysPaddedAfter(calendar);
		Calendar previousMonth = Calendar.getInstance();
		previousMonth.setTime(calendar.getTime());
		// Calendar.add pins the day to the shorter month's maximum, so a calendar on the 31st
		// still lands in the previous month rather than rolling over.
		previousMonth.add(Calendar.MONTH, -1);
		int totalDaysInPreviousMonth = previousMonth.getActualMaximum(Calendar.DAY_OF_MONTH);

		List<Integer> daysPadded = new ArrayList<Integer>();
		int padCount = 1;
		// Starts at totalDaysInPreviousMonth - startingPosition + 1 so exactly startingPosition
		// values are added; with padding 0 the loop adds nothing. padCount ends as
		// startingPosition + 1.
		for (int count = (totalDaysInPreviousMonth - startingPosition) + 1; count <= totalDaysInPreviousMonth; count++) {
			daysPadded.add(count);
			padCount++;
		}

		// count runs from padCount over totalDays values, and count - padCount + 1 turns that
		// range back into 1..totalDays.
		for (int count = padCount; count < totalDays + padCount; count++) {
			daysPadded.add(count - padCount + 1);
		}

		padCount = 1;
		// trailingPadding is always at least 5 (42 - 31 - 6) and at most 14 (a 28-day month with
		// no leading padding).
		for (int count = padCount; count <= trailingPadding; count++) {
			daysPadded.add(count);
		}

		return daysPadded;
	}

	/**
	 * True for positions from startingPosition to startingPosition + totalDays - 1; with padding 3
	 * and 30 days, that is cells 3 to 32.
	 */
	private static boolean isDayInMonth(Calendar calendar, int position) {
		int totalDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		int startingPosition = getDaysPaddedBefore(calendar);

		return !(position < startingPosition || position - startingPosition >= totalDays);
	}

	/**
	 * Uses a copy so mCalendar's day is not moved to the 1st.
	 */
	private static int getDaysPaddedBefore(Calendar calendar) {
		Calendar workCalendar = Calendar.getInstance();
		workCalendar.setTime(calendar.getTime());
		workCalendar.set(Calendar.DAY_OF_MONTH, 1); // First day of current month
		// Calendar starts at 1
		return workCalendar.get(Calendar.DAY_OF_WEEK) - 1;
	}

	/**
	 * Whatever is left of the 42 cells after the leading padding and the month's days.
	 */
	private static int getDaysPaddedAfter(Calendar calendar) {
		return GRID_SIZE - calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - getDaysPaddedBefore(calendar);
	}

	/**
	 * Only YEAR changes; month and day are kept, and onDateChanged fires before the grid refresh.
	 */
	protected void onYearSelected(int year) {
		mCalendar.set(Calendar.YEAR, year);
		
		if (mListener != null) 
		{
			mListener.onDateChanged(mCalendar.getTime());
		}
		
		updateListAdapters(false);
	}

	protected void onMonthSelected(int month) {
		int day = mCalendar.get(Calendar.DAY_OF_MONTH);
		// Moving to day 1 first stops a day such as the 31st from overflowing into the next month
		// when MONTH is set to a shorter month.
		mCalendar.set(Calendar.DAY_OF_MONTH, 1);
		mCalendar.set(Calendar.MONTH, month);
		// Restores the old day, capped at the new month's length: the 31st moved into a 30-day
		// month becomes the 30th.
		mCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
		
		if (mListener != null) 
		{
			mListener.onDateChanged(mCalendar.getTime());
		}
		
		updateListAdapters(false);
	}

	protected void onNextMonthClick() {
		// add keeps the month step exact and pins the day; the 31st moves to the last day of a
		// shorter next month.
		mCalendar.add(Calendar.MONTH, 1);
		
		if (mListener != null) 
		{
			mListener.onDateChanged(mCalendar.getTime());
		}
		
		updateListAdapters(false);
	}

	protected void onPreviousMonthClick() {
		mCalendar.add(Calendar.MONTH, -1);
		
		if (mListener != null) 
		{
			mListener.onDateChanged(mCalendar.getTime());
		}
		
		updateListAdapters(false);
	}

	/**
	 * Tapping a padding cell first moves the calendar to the neighbouring month and then sets the
	 * tapped day. This handler fires onDaySelected, not onDateChanged.
	 */
	protected void onDayClick(int position, int dayValue) {
		int startingPosition = getDaysPaddedBefore(mCalendar);
		if (!isDayInMonth(mCalendar, position)) {
			// What month did selected day belong to? Change the calendar appropriately.
			mCalendar.add(Calendar.MONTH, position <= startingPosition ? -1 : 1);
		}
		mCalendar.set(Calendar.DAY_OF_MONTH, dayValue);
		if (mListener != null) {
			mListener.onDaySelected(mCalendar.getTime());
		} 
		
		updateListAdapters(false);
	}

	/**
	 * Returns the live shared instance, so changes made through it show up in the view only after
	 * another refresh.
	 */
	public Calendar getCalendar() {
		return mCalendar;
	}

	/**
	 * Keeps the caller's Calendar object itself, so later navigation in the view changes that
	 * object. An equal time returns early without a refresh, and no listener is notified either
	 * way.
	 */
	public void setCalendar(Calendar calendar) {
		if (mCalendar.getTime().equals(calendar.getTime())) {
			return;
		}
		mCalendar = calendar;
		updateListAdapters(true);
	}

	public int getStartYear() {
		return mStartYear;
	}

	/**
	 * Rebuilds the year list from the calendar's year down to the new start year, then rebuilds
	 * the day grid.
	 */
	public void setStartYear(int startYear) {
		if (mStartYear == startYear) {
			return;
		}
		mStartYear = startYear;
		createYearsAdapter();
		updateListAdapters(true);
	}

	public void setCalendarListener(CalendarListener listener) 
	{		
		mListener = listener;				
	}	
	
	/**
	 * onDateChanged follows spinner and arrow navigation; onDaySelected follows a tap on a grid
	 * cell.
	 */
	public interface CalendarListener 
	{	
		void onDateChanged(Date mCalendar);
		void onDaySelected(Date mSelectedDate);							
	}
	
	/**
	 * Shared holder for every row type here; each row layout needs a TextView with the id
	 * android.R.id.text1.
	 */
	private static class AndroidText1RowWrapper extends JSACustomRowWrapper {
		protected TextView mDayTextView;

		public AndroidText1RowWrapper(View row) {
			super(row);
		}

		public TextView getDayTextView() {
			// Looked up once per row and cached, because recycled rows keep their wrapper.
			if (mDayTextView == null) {
				mDayTextView = (TextView) mRow.findViewById(android.R.id.text1);
			}
			return mDayTextView;
		}
	}

	// ================================================================================
	// GridView - Weekday row
	// ================================================================================
	protected static class WeekdaysArrayAdapter extends
			JSACustomArrayAdapter<String, WeekdaysRowWrapper> {
		public WeekdaysArrayAdapter(Context context, int resource, List<String> items) {
			super(WeekdaysRowWrapper.class, context, resource, items);
		}

		public WeekdaysArrayAdapter(Context context, int resource, String[] items) {
			super(WeekdaysRowWrapper.class, context, resource, items);
		}
		
		/**
		 * Both overrides return false, so header cells cannot be tapped or highlighted.
		 */
		@Override
		public boolean areAllItemsEnabled() {
			// Prevent selection of the weekday headers
			return false;
		}
		
		@Override
		public boolean isEnabled(int position) {
			// Prevent selection of the weekday headers
			return false;
		}

		@Override
		protected void updateRow(WeekdaysRowWrapper rowWrapper, String item) {
			rowWrapper.getDayTextView().setText(item);
		}
	}

	protected static class WeekdaysRowWrapper extends AndroidText1RowWrapper {
		public WeekdaysRowWrapper(View row) {
			super(row);
		}
	}

	// ================================================================================
	// GridView - Day row
	// ================================================================================
	protected static class DaysArrayAdapter extends JSACustomArrayAdapter<Integer, DaysRowWrapper> {
		public DaysArrayAdapter(Context context, int[] resources, List<Integer> data) {
			super(DaysRowWrapper.class, context, resources, data);
		}

		@Override
		protected void updateRow(DaysRowWrapper rowWrapper, int position) {
			// Update the display text
			rowWrapper.getDayTextView().setText((((Integer) getItem(position)).toString()));
		}

		/**
		 * The three types line up with the layout ids passed in createDaysAdapter; padding cells
		 * are type 1 even when their index equals the selected index.
		 */
		@Override
		public int getItemViewType(int position) {
			// 0: day in month, 1: day in a different month, 2: selected day
			int result = 0;

			boolean isSelected = getSelectedIndex() == position;

			// Reads the outer class's static mCalendar, which is reachable here only because that
			// field is static.
			if (JSACalendarView.isDayInMonth(mCalendar, position)) {
				if (isSelected) {
					result = 2;
				} else {
					result = 0;
				}
			} else {
				result = 1;
			}

			return result;
		}

		@Override
		protected void updateRow(DaysRowWrapper rowWrapper, Integer item) {
			// Favor updateRow(int position) instead
		}
	}

	protected static class DaysRowWrapper extends AndroidText1RowWrapper {
		public DaysRowWrapper(View row) {
			super(row);
		}
	}

	// ================================================================================
	// Spinner - Month
	// ================================================================================
	protected static class MonthsArrayAdapter extends
			JSACustomArrayAdapter<String, MonthsRowWrapper> {
		public MonthsArrayAdapter(Context context, int resource, List<String> items) {
			super(MonthsRowWrapper.class, context, resource, items);
		}

		public MonthsArrayAdapter(Context context, int resource, String[] items) {
			super(MonthsRowWrapper.class, context, resource, items);
		}

		@Override
		protected void updateRow(MonthsRowWrapper rowWrapper, String item) {
			rowWrapper.getDayTextView().setText(item);
		}
	}

	protected static class MonthsRowWrapper extends AndroidText1RowWrapper {
		public MonthsRowWrapper(View row) {
			super(row);
		}
	}

	// ================================================================================
	// Spinner - Year
	// ================================================================================
	protected static class YearsArrayAdapter extends
			JSACustomArrayAdapter<Integer, YearsRowWrapper> {
		public YearsArrayAdapter(Context context, int resource, List<Integer> items) {
			super(YearsRowWrapper.class, context, resource, items);
		}

		public YearsArrayAdapter(Context context, int resource, Integer[] items) {
			super(YearsRowWrapper.class, context, resource, items);
		}

		/**
		 * Years are Integers, so they are turned into text before display.
		 */
		@Override
		protected void updateRow(YearsRowWrapper rowWrapper, Integer item) {
			rowWrapper.getDayTextView().setText(item.toString());
		}

	}

	protected static class YearsRowWrapper extends AndroidText1RowWrapper {
		public YearsRowWrapper(View row) {
			super(row);
		}
	}
}
