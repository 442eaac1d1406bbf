/*
 * The dialog's layout is built in code. The chosen colour lives in an hsv array plus a separate
 * alpha. The seek bars write these values, and the swatch and OK read them back through getColor.
 * The dialog is built in the constructor but appears only when show is called.
 */
package toggle.button;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Colour-picker dialog: hue, saturation and value (and alpha when supported) on seek bars, with a
 * swatch of the colour. OK hands the colour to onOk; Cancel, Back or a tap outside call onCancel.
 */
public class AmbilWarnaDialog {

    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }

    private final AlertDialog dialog;
    private final float[] hsv = new float[3];
    private int alpha;
    private final View swatch;

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, final OnAmbilWarnaListener listener) {
        Color.colorToHSV(color, hsv);
        // Without alpha support, alpha stays at 255 and no alpha bar is added, so OK always
        // returns an opaque colour.
        alpha = supportsAlpha ? Color.alpha(color) : 255;

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The padding is 16 dp, and the swatch is three times that tall.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        swatch = new View(context);
        layout.addView(swatch, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pad * 3));
        addBar(context, layout, "Hue", 360, (int) hsv[0], 0);
        // The bar shows saturation as a whole percent, so 0.456 appears as 45. hsv keeps the exact
        // value until that bar is moved.
        addBar(context, layout, "Saturation", 100, (int) (hsv[1] * 100), 1);
        addBar(context, layout, "Value", 100, (int) (hsv[2] * 100), 2);
        if (supportsAlpha) addBar(context, layout, "Alpha", 255, alpha, 3);
        // This runs after all bars are added, so the swatch first shows the colour that was passed
        // in.
        showColor();

        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The colour is read at the moment of the click, so it reflects the last
                        // bar positions.
                        listener.onOk(AmbilWarnaDialog.this, getColor());
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onCancel(AmbilWarnaDialog.this);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        listener.onCancel(AmbilWarnaDialog.this);
                    }
                })
                .create();
    }

    /**
     * part chooses the slot a bar writes. 0 is hue in degrees up to 360, 1 and 2 are saturation
     * and value as percent, and 3 is alpha up to 255.
     */
    private void addBar(Context context, LinearLayout layout, String label, int max, int progress, final int part) {
        TextView text = new TextView(context);
        text.setText(label);
        layout.addView(text);
        SeekBar bar = new SeekBar(context);
        bar.setMax(max);
        bar.setProgress(progress);
        // The listener is attached after setProgress, so filling in the start value does not write
        // the rounded number back into hsv.
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                if (part == 3) alpha = value;
                else hsv[part] = part == 0 ? value : value / 100f;
                showColor();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });
        layout.addView(bar);
    }

    private int getColor() {
        // Alpha is passed separately because the hsv array has no alpha slot.
        return Color.HSVToColor(alpha, hsv);
    }

    private void showColor() {
        swatch.setBackgroundColor(getColor());
    }

    public void show() {
        dialog.show();
    }
}
