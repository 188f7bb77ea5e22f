/*
 * Builds the offer button in code: the background changes colour with the pressed state, the size
 * is fixed in dp, and onDraw paints the label over what ImageButton draws.
 */
package com.rentevo.circle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.FrameLayout;
import android.widget.ImageButton;

/** The offer wall's button: an orange placeholder, darker when pressed, with the word "Offer". */
public class GvCpiOfferButton extends ImageButton {

	private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);

	public GvCpiOfferButton(Context context) {
		super(context);
		StateListDrawable background = new StateListDrawable();
		background.addState(new int[] { android.R.attr.state_pressed }, new ColorDrawable(0xFFB9770E));
		// Added last because a state list takes the first matching entry, and the empty set
		// matches every state.
		background.addState(new int[0], new ColorDrawable(0xFFF39C12));
		setBackground(background);
		setContentDescription("Offer");
		setLayoutParams(new FrameLayout.LayoutParams(getPxFromDip(72), getPxFromDip(40)));
		label.setColor(0xFF000000);
		label.setTextAlign(Paint.Align.CENTER);
		label.setTextSize(getPxFromDip(16));
	}

	public int getPxFromDip(int dip) {
		// For example, 72 dp at density 1.5 gives 108 px.
		return Math.round(dip * getResources().getDisplayMetrics().density);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Puts the baseline half a text size below the middle: height 80 and size 32 give 56.
		canvas.drawText("Offer", getWidth() / 2f, (getHeight() + label.getTextSize()) / 2f, label);
	}
}
