/*
 * Maps a string resource id to the list of model names shown for it and builds a new list on each
 * call; an id that matches no branch gives an empty list rather than null.
 */
package com.belnora.evo.model;

import com.belnora.evo.R;

import java.util.ArrayList;
import java.util.List;

public class ProductListData
{
	public static List<ProductNameModal> getModalList(Integer id)
	{

		List<ProductNameModal> modalList = new ArrayList<>();
		// id is unboxed for each == against the int resource constants, so a null id throws
		// NullPointerException here.
		if (id == R.string.ycam_project)
		{
			modalList.add(new ProductNameModal("Y-Cam Protect"));
		}
		else if (id == R.string.ycam_indoor)
		{
			modalList.add(new ProductNameModal("Y-Cam Evo Camera"));
			modalList.add(new ProductNameModal("Y-Cam Protect Indoor Camera"));
		}
		else if (id == R.string.ycam_outdoor)
		{
			modalList.add(new ProductNameModal("Home Monitor Outdoor VGA"));
			modalList.add(new ProductNameModal("Home Monitor Outdoor HD"));
			modalList.add(new ProductNameModal("Y-Cam Protect Outdoor 1080"));
			modalList.add(new ProductNameModal("Y-Cam Protect Outdoor Camera"));
		}
		else if (id == R.string.ycam_indoor_hds)
		{
			modalList.add(new ProductNameModal("Home Monitor Indoor HD"));
			modalList.add(new ProductNameModal("Home Monitor HD 2"));
			modalList.add(new ProductNameModal("Y-Cam Protect Outdoor 1080"));
			modalList.add(new ProductNameModal("Y-Cam Protect Outdoor Camera"));
		}
		else if (id == R.string.humax_eye)
		{
			modalList.add(new ProductNameModal("Humax Eye"));
		}
		else if (id == R.string.ycam_indoor_vga)
		{
			modalList.add(new ProductNameModal("Home Monitor Indoor VGA"));
		}
		// Example: an unlisted id falls through every branch and returns the empty list created
		// above.
		return modalList;
	}
}
