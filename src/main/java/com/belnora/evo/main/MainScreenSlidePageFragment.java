/*
 * Renders one intro page: the drawable id passed under "idxImage" becomes the page's background
 * image and selects the matching title and message strings. An id outside the three known
 * drawables leaves both text views as the layout defines them.
 */
package com.belnora.evo.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belnora.evo.R;

public class MainScreenSlidePageFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_main_screen_slide_page, container, false);
		
		ImageView imgBg = (ImageView)rootView.findViewById(R.id.img_bg_main);
		// The fragment needs arguments, as IntroPagerAdapter supplies them; with arguments that
		// lack the key, getInt gives 0, which matches no case below.
		int imageRes = getArguments().getInt("idxImage");
		imgBg.setImageResource(imageRes);
		
		TextView txtTitle = (TextView)rootView.findViewById(R.id.txt_title);
		TextView txtMsg = (TextView)rootView.findViewById(R.id.txt_msg);
		// The switch compares against the drawable ids themselves, so the page texts follow the
		// image rather than the page position.
		switch (imageRes) {
		case R.drawable.bg_main_1:
			txtTitle.setText(R.string.main_title_1);
			txtMsg.setText(R.string.main_msg_1);
			break;
			
		case R.drawable.bg_main_2:
			txtTitle.setText(R.string.main_title_2);
			txtMsg.setText(R.string.main_msg_2);
			break;
			
		case R.drawable.bg_main_3:
			txtTitle.setText(R.string.main_title_3);
			txtMsg.setText(R.string.main_msg_3);
			break;

		default:
			break;
		}
		
		return rootView;
	}
}
