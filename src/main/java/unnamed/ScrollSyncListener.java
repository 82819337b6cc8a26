/*
 * Scroll listener whose mode decides what owner is. In mode 0, owner is an AutoCompletePopup and
 * only scroll-state changes matter. In any other mode, owner is a MainActivity, and each scroll
 * can grow its list of day rows in both directions: rows are built from the activity's parallel
 * per-day arrays, appended after currentDate near the bottom and prepended before modifiedDate
 * near the top, then the adapter is notified. The activity's selectedIndex2 keeps the previous
 * first visible position and is how scroll direction is detected.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

import br.com.mellero.MainActivity;

import java.util.HashMap;

public final class ScrollSyncListener implements AbsListView.OnScrollListener {
    /**
     * 0 means owner is an AutoCompletePopup; any other value means a MainActivity.
     */
    public final int mode;
	public final Object owner;


    public ScrollSyncListener(Object owner, int mode) {
    	this.mode = mode;
        this.owner = owner;
    }

	private void onScrollStateInternal(AbsListView r, int s) {
		
	}

	private void onScrollInternal(AbsListView r, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		
	}

    @Override
    public final void onScroll(AbsListView r, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    	switch (this.mode) {
        case 0:
	        break;
    	default: {
    	    MainActivity activity = (MainActivity) this.owner;
    	    // One past the last visible row: 20 rows visible from position 80 give 100, which
    	    // matches a total of 100, or a total of 100 + pageSize.
    	    int lastVisibleItem = firstVisibleItem + visibleItemCount;
    	    // Appending fires when that end reaches the true end or pageSize before it, and only
    	    // while the previous first position in selectedIndex2 is smaller than the current one.
    	    int pageSize = activity.pageSize;
    	    // Scrolled down to the end: append five more blocks of days
    	    if (lastVisibleItem == totalItemCount - pageSize && activity.selectedIndex2 < firstVisibleItem
    	            || lastVisibleItem == totalItemCount && activity.selectedIndex2 < firstVisibleItem) {
    	        // Fallback that becomes currentDate if dayDates is empty and no row is built;
    	        // otherwise each row overwrites it.
    	        String date = "10.01.10";
    	        // Counts days forward from currentDate across all five blocks, so 7 entries per
    	        // block give offsets 1 through 35, and index i cycles through the arrays once per
    	        // block.
    	        int dayOffset = 0;

    	        try {
    	            for (int block = 0; block < 5; ++block) {
    	                for (int i = 0; i < activity.dayDates.length; ++i) {
    	                    ++dayOffset;
    	                    activity.currentRow = new HashMap<>();
    	                    // Unless columnCount is 2, or the language is pt-BR with one column,
    	                    // Data is stored month-first, while date keeps the day-first form that
    	                    // dayOfWeek and currentDate use.
    	                    if ((!activity.languageTag.equalsIgnoreCase("pt-BR") || activity.columnCount != 1) && activity.columnCount != 2) {
    	                        String date3 = activity.shiftDate(dayOffset, activity.currentDate);
    	                        date3 = DateUtils.convertFormat(date3, "dd.MM.yy", "MM.dd.yy");
    	                        activity.currentRow.put("Data", date3);
    	                        date = DateUtils.convertFormat(date3, "MM.dd.yy", "dd.MM.yy");
    	                    } else {
    	                        activity.currentRow.put("Data", date = activity.shiftDate(dayOffset, activity.currentDate));
    	                    }

    	                    int weekDay = activity.dayOfWeek(date);
    	                    // dayOfWeek is used as a 1-based index here, so a result of 1 picks
    	                    // savedNames[0].
    	                    activity.currentRow.put("Dia", MainActivity.savedNames[weekDay - 1]);
    	                    // Only when selectedIndex is 74 can the column order alternate;
    	                    // otherwise G1 to G6 always take the arrays in the same order.
    	                    if (MainActivity.selectedIndex != 74) {
    	                        activity.currentRow.put("G1", activity.dayDates[i]);
    	                        activity.currentRow.put("G2", activity.dayCodes[i]);
    	                        activity.currentRow.put("G3", activity.group3Names[i]);
    	                        activity.currentRow.put("G4", activity.fourthColumnData[i]);
    	                        activity.currentRow.put("G5", activity.fifthColumnData[i]);
    	                        activity.currentRow.put("G6", activity.group6Names[i]);
    	                    } else if (activity.daysBetween(date, activity.baseDate) / 364 % 2 == 0) {
    	                        // Groups swap places every 364 days
    	                        activity.currentRow.put("G1", activity.dayDates[i]);
    	                        activity.currentRow.put("G2", activity.dayCodes[i]);
    	                        activity.currentRow.put("G3", activity.group3Names[i]);
    	                        activity.currentRow.put("G4", activity.fourthColumnData[i]);
    	                        activity.currentRow.put("G5", activity.fifthColumnData[i]);
    	                        activity.currentRow.put("G6", activity.group6Names[i]);
    	                    } else {
    	                        // Integer division makes 400 days give period 1 (odd, so this
    	                        // branch) and 100 days give period 0. A negative difference such
    	                        // as -400 gives -1, whose remainder -1 also lands here. G1/G2
    	                        // trade places with G3/G4, while G5 and G6 stay.
    	                        activity.currentRow.put("G1", activity.group3Names[i]);
    	                        activity.currentRow.put("G2", activity.fourthColumnData[i]);
    	                        activity.currentRow.put("G3", activity.dayDates[i]);
    	                        activity.currentRow.put("G4", activity.dayCodes[i]);
    	                        activity.currentRow.put("G5", activity.fifthColumnData[i]);
    	                        activity.currentRow.put("G6", activity.group6Names[i]);
    	                    }

    	                    activity.rows.add(activity.currentRow);
    	                }
    	            }

    	            activity.adapter.notifyDataSetChanged();
    	            // The last generated day, in day-first form, becomes the anchor for the next
    	            // append.
    	            activity.currentDate = date;
    	        } catch (Exception e) {
    	            // On an exception, the trace is printed, neither the notify nor the
    	            // currentDate update runs, and rows added so far stay in rows.
    	            e.printStackTrace();
    	        }
    	    }

    	    // Scrolled back to the top: prepend five blocks of earlier days
    	    if (firstVisibleItem == pageSize && activity.selectedIndex2 > firstVisibleItem
    	            || firstVisibleItem == 0 && activity.selectedIndex2 > firstVisibleItem) {
    	        // Prepending fires when the first visible row is 0 or pageSize while scrolling
    	        // upward. This fallback becomes modifiedDate if no row is built.
    	        String date2 = "10.01.10";

    	        try {
    	            // Offsets run -1, -2 and so on from modifiedDate while i walks the arrays
    	            // backwards. Because each row is inserted at position 0, the new top reads
    	            // index 0 upward in forward order, like appended blocks: with 7 entries, the
    	            // new top row is offset -35 with i = 0.
    	            int dayOffset = 0;
    	            for (int block = 0; block < 5; ++block) {
    	                for (int i = activity.dayDates.length - 1; i >= 0; --i) {
    	                    --dayOffset;
    	                    activity.currentRow = new HashMap<>();
    	                    if ((!activity.languageTag.equalsIgnoreCase("pt-BR") || activity.columnCount != 1) && activity.columnCount != 2) {
    	                        String date4 = activity.shiftDate(dayOffset, activity.modifiedDate);
    	                        date4 = DateUtils.convertFormat(date4, "dd.MM.yy", "MM.dd.yy");
    	                        activity.currentRow.put("Data", date4);
    	                        date2 = DateUtils.convertFormat(date4, "MM.dd.yy", "dd.MM.yy");
    	                    } else {
    	                        activity.currentRow.put("Data", date2 = activity.shiftDate(dayOffset, activity.modifiedDate));
    	                    }

    	                    int weekDay = activity.dayOfWeek(date2);
    	                    activity.currentRow.put("Dia", MainActivity.savedNames[weekDay - 1]);
    	                    if (MainActivity.selectedIndex != 74) {
    	                        activity.currentRow.put("G1", activity.dayDates[i]);
    	                        activity.currentRow.put("G2", activity.dayCodes[i]);
    	                        activity.currentRow.put("G3", activity.group3Names[i]);
    	                        activity.currentRow.put("G4", activity.fourthColumnData[i]);
    	                        activity.currentRow.put("G5", activity.fifthColumnData[i]);
    	                        activity.currentRow.put("G6", activity.group6Names[i]);
    	                    } else if (activity.daysBetween(date2, activity.baseDate) / 364 % 2 == 0) {
    	                        activity.currentRow.put("G1", activity.dayDates[i]);
    	                        activity.currentRow.put("G2", activity.dayCodes[i]);
    	                        activity.currentRow.put("G3", activity.group3Names[i]);
    	                        activity.currentRow.put("G4", activity.fourthColumnData[i]);
    	                        activity.currentRow.put("G5", activity.fifthColumnData[i]);
    	                        activity.currentRow.put("G6", activity.group6Names[i]);
    	                    } else {
    	                        activity.currentRow.put("G1", activity.group3Names[i]);
    	                        activity.currentRow.put("G2", activity.fourthColumnData[i]);
    	                        activity.currentRow.put("G3", activity.dayDates[i]);
    	                        activity.currentRow.put("G4", activity.dayCodes[i]);
    	                        activity.currentRow.put("G5", activity.fifthColumnData[i]);
    	                        activity.currentRow.put("G6", activity.group6Names[i]);
    	                    }

    	                    activity.rows.add(0, activity.currentRow);
    	                }
    	            }

    	            activity.adapter.notifyDataSetChanged();
    	            // The earliest generated day becomes the anchor for the next prepend.
    	            activity.modifiedDate = date2;
    	            // Every old row moved down by dayDates.length * 5 rows, so adding pageSize
    	            // returns to the row that sat at pageSize before. With 7 entries and pageSize
    	            // 10, this selects 45.
    	            activity.mainListView.setSelection(activity.dayDates.length * 5 + pageSize);
    	        } catch (Exception e) {
    	            e.printStackTrace();
    	        }
    	    }

    	    // Saved so the next call can tell scroll direction by comparing it with the new first
    	    // position.
    	    activity.selectedIndex2 = firstVisibleItem;
    	    activity.firstVisibleItem = firstVisibleItem;
    	    activity.fontSize = visibleItemCount;
    	    activity.visibleDate = (String) ((HashMap) activity.rows.get(firstVisibleItem)).get("Data");
    	    // The stored Data is turned back to day-first only outside pt-BR with one column, or
    	    // with three columns; other combinations keep the stored text.
    	    if (!activity.languageTag.equalsIgnoreCase("pt-BR") && activity.columnCount == 1 || activity.columnCount == 3) {
    	        activity.visibleDate = DateUtils.convertFormat(activity.visibleDate, "MM.dd.yy", "dd.MM.yy");
    	    }
    	    break;
    	    }
         }
    }

    @Override
	public final void onScrollStateChanged(AbsListView r, int scrollState) {
		switch (this.mode) {
		case 0: {
	        AutoCompletePopup popup = (AutoCompletePopup) this.owner;
	        ScrollRunnable scrollRunnable = popup.scrollRunnable;
	        PopupWindow popupWindow = popup.popupWindow;
	        // When a drag starts while the popup has a content view and an input method mode other
	        // than not-needed, the queued scrollRunnable is removed and run at once, so that post
	        // does not also run later.
	        if (scrollState == SCROLL_STATE_TOUCH_SCROLL
	                && popupWindow.getInputMethodMode() != PopupWindow.INPUT_METHOD_NOT_NEEDED
	                && popupWindow.getContentView() != null) {
	            popup.handler.removeCallbacks(scrollRunnable);
	            scrollRunnable.run();
	        }
	        return;
		}
		// Other modes ignore scroll-state changes.
		default:
			return;
		}
	}
}
