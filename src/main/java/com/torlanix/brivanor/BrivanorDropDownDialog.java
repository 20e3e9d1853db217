/*
 * Builds and shows a single-choice dialog for one drop-down setting carried by the event, with one
 * radio button per drop-down entity and line images between them. Picking a button copies its text
 * into the setting's value and into the event's view, which must be an EditText, then closes the
 * dialog and reports the updated setting to the listener. The dialog is kept in a field so that
 * button handlers created before it exists can dismiss it.
 */
package com.torlanix.brivanor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torlanix.data.model.brivanor.VipKeyInDropDownEntity;
import com.torlanix.data.model.brivanor.VipMemberItemCommon;
import com.torlanix.event.BrivanorSettingShowDialogEvent;

import app.res2.DrawableIds;
import app.res2.LayoutRes2;
import app.resources.StringIds;
import app.resources.ViewIds;

public class BrivanorDropDownDialog {

    /**
     * Set just before show, so it is already assigned by the time any radio button can be clicked.
     */
    public AlertDialog dialog;

    public interface DropDownSelectListener {
        void onItemSelected(VipMemberItemCommon info);
    }

    public void showDropDownDialog(final Context context, final BrivanorSettingShowDialogEvent event, final DropDownSelectListener dropDownListener, DialogInterface.OnClickListener clickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        String title = event.getInfo().getCustomName();
        // The localized prompt is used as a format string, with the setting's custom name as its
        // argument.
        builder.setTitle(String.format(context.getString(StringIds.membercard_opencard_please_select), title));

        LinearLayout.LayoutParams params;
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(LayoutRes2.dialog_linearlayout, null);

        RadioGroup root = (RadioGroup) v.findViewById(ViewIds.dialoglinear_root);

        for (VipKeyInDropDownEntity r : event.getInfo().getDisplay().getDropDownEntities()) {
            RadioButton rb = new RadioButton(context);
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            rb.setText(r.getDesc());
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null button text passes through as null to both the setting and the edit
                    // text.
                    String value = null;
                    if (null == ((RadioButton) view).getText()) {
                        value = null;
                    } else {
                        value = ((RadioButton) view).getText().toString();
                    }


                    // The value is stored and displayed before the listener runs, so the info the
                    // listener receives already holds the selection.
                    event.getInfo().setValue(value);
                    ((EditText) event.getView()).setText(value);
                    dialog.dismiss();
                    dropDownListener.onItemSelected(event.getInfo());
                }
            });
            // Margins are raw pixel values, not scaled for screen density.
            params.topMargin = 80;
            params.bottomMargin = 40;

            root.addView(rb, params);
            // Separator line between entries, not after the last one
            if (event.getInfo().getDisplay().getDropDownEntities().indexOf(r) != event.getInfo().getDisplay().getDropDownEntities().size() - 1) {
                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 40));
                imageView.setBackgroundResource(DrawableIds.line_common);
                root.addView(imageView);
            }

        }

        builder.setView(v);
        // Cancel runs the caller's listener and does not touch the setting value here.
        builder.setNegativeButton(StringIds.cancel, clickListener);
        dialog = builder.create();
        dialog.show();
    }
}
