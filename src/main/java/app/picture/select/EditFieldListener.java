/*
 * Writes dialog text into the owner's state and redraws it. kind 0 stores the item text as
 * LocationUtil's cached weather, and any other kind fills the watermark field chosen by fieldType.
 */
package app.picture.select;

import android.text.TextUtils;

import com.melvevel.project.location.LocationUtil;

import inputdialog.OnFieldEditListener;

public final class EditFieldListener implements OnFieldEditListener {
   public final PTDataEditFragment owner;
   public final int kind;

   public EditFieldListener(PTDataEditFragment owner, int kind)
   {
      this.kind = kind;
      this.owner =  owner;
   }

   @Override
   public final void onFieldEdited(int fieldType, String headerText, String itemText)
   {
      // Null or empty item text is ignored in both branches, so an empty entry keeps the old value
      // and triggers no redraw.
      switch (kind) {
         case 0:
            if (!TextUtils.isEmpty(itemText)) {
               LocationUtil.cachedWeather = itemText;
               owner.refreshViews();
            }
            break;
         default:
            if (!TextUtils.isEmpty(itemText)) {
               // Types 0 and 2 to 6 also switch on their matching flag. For 2 to 6, headerText
               // becomes the field's title and itemText its content, while 0 and 1 use only
               // itemText. An unknown type changes nothing but still calls refreshViews.
               switch (fieldType) {
                  case 0:
                     owner.editData.isCompany = true;
                     owner.editData.company = itemText;
                     break;
                  case 1:
                     owner.editData.mainTitle = itemText;
                     break;
                  case 2:
                     owner.editData.isSecondTitle = true;

                     owner.editData.secondTitle = headerText;
                     owner.editData.secondTitleContent = itemText;
                     break;
                  case 3:
                     owner.editData.isReporterUnit = true;

                     owner.editData.reporterUnitTitle = headerText;
                     owner.editData.reporterUnitContent = itemText;
                     break;
                  case 4:
                     owner.editData.isReporter = true;

                     owner.editData.reporterTitle = headerText;
                     owner.editData.reporterContent = itemText;
                     break;
                  case 5:
                     owner.editData.isProgress = true;

                     owner.editData.progressTitle = headerText;
                     owner.editData.progressContent = itemText;
                     break;
                  case 6:
                     owner.editData.isRemark = true;

                     owner.editData.remarkTitle = headerText;
                     owner.editData.remarkContent = itemText;
                     break;
                  default:
                     break;
               }

               owner.refreshViews();
            }
            break;
      }
   }
}
