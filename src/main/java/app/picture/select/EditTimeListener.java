/*
 * Feeds picker events into the owning fragment's editData. A new time is formatted, marked as set
 * and copied to ThemeHelper.lastEditTime, while a new theme colour replaces themeBackColor; either
 * change ends with refreshViews.
 */
package app.picture.select;

import app.merge.ThemeHelper;
import ads.TimeFormatter;
import picker.OnTimeChangeListener;
import theme.OnThemeChangeListener;

public final class EditTimeListener implements OnTimeChangeListener, OnThemeChangeListener {
   public final PTDataEditFragment owner;

   public EditTimeListener(PTDataEditFragment owner)
   {
      this.owner = owner;
   }

   @Override
   public void onTimeChanged(String newTime)
   {
      owner.editData.isTime = true;
      owner.editData.time = TimeFormatter.formatTime(newTime);
      ThemeHelper.lastEditTime  = owner.editData.time;
      owner.refreshViews();
   }

   @Override
   public void onThemeChanged(String color)
   {
      owner.editData.themeBackColor = color;
      owner.refreshViews();
   }
}
