/* Stand-in for the Rentevo Live sign-in service's button: a plain placeholder with the word "Live". */
package com.rentevo.nexus2.live;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class RentevoLiveButton extends Button implements View.OnClickListener {

	public RentevoLiveButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		StateListDrawable background = new StateListDrawable();
		background.addState(new int[] { android.R.attr.state_pressed }, new ColorDrawable(0xFF145A32));
		background.addState(new int[0], new ColorDrawable(0xFF27AE60));
		setBackground(background);
		setTextColor(0xFFFFFFFF);
		setText("Live");
	}

	@Override
	public void onClick(View v) {
		RentevoLive.shared().reqeustRentevoLiveApp();
	}
}
