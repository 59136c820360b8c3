/*
 * Backs the share picker grid, turning each SharingAppsInfo into a row with a label and an icon.
 * getItem and getCount read the list given to the constructor, so the manager's click handler can
 * map a clicked position back to the same entry.
 */
package com.galteren.android.core.sharing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.core.R;

import java.util.List;

public class EcSharingAdapter extends ArrayAdapter<EcSharingManager.SharingAppsInfo> {
  List<EcSharingManager.SharingAppsInfo> sharingInfoList;  

	public EcSharingAdapter(Context context, List<EcSharingManager.SharingAppsInfo> sharingInfoList) {
		super(context, R.layout.ec_share_item_layout, sharingInfoList);
		this.sharingInfoList = sharingInfoList;
	}
	
	@Override
	public EcSharingManager.SharingAppsInfo getItem(int position) {
		return sharingInfoList.get(position);
	}
	
	@Override
	public int getCount() {
		return sharingInfoList.size();		
	}
	
	/**
	 * Every row reports id 0, so callers identify the chosen entry by position.
	 */
	@Override
	public long getItemId(int position) {
	  return 0;
	}
	
	/**
	 * Caches a row's two child views so that recycled rows skip findViewById.
	 */
	static class ViewHolder {
		TextView itemName;
		ImageView itemImage;
	}
	
		@Override
		public View getView(int position, View convertView, final ViewGroup parent) {		
			View rowView = convertView;			
			if(rowView == null) {
				LayoutInflater inflater = LayoutInflater.from(parent.getContext());
				rowView = inflater.inflate(R.layout.ec_share_item_layout, parent, false);
				ViewHolder viewHolder = new ViewHolder();	
				viewHolder.itemName = (TextView) rowView.findViewById(R.id.ecShareItemLabel);
				viewHolder.itemImage = (ImageView) rowView.findViewById(R.id.ecShareItemIcon);
				rowView.setTag(viewHolder);
			}
			
			// A recycled row already carries its holder, and a new row got one just above, so
			// either path ends here with a valid tag.
			ViewHolder holder = (ViewHolder) rowView.getTag();
			final String commonName = sharingInfoList.get(position).getCommonName();
			Drawable icon = sharingInfoList.get(position).getIcon();;
     	   
      holder.itemName.setText(commonName);
      // The manager's Facebook placeholder has no icon, so a Facebook name with a null icon gets
      // the bundled button image and 10px padding. An installed Facebook app has its own icon and
      // takes the else branch.
      if(commonName.equalsIgnoreCase(EcSharingManager.EcSharingApp.FACEBOOK.getCommonName()) && icon == null) {
     	  holder.itemImage.setPadding(10, 10, 10, 10);
        holder.itemImage.setImageResource(R.drawable.facebook_button);      	  
      } else {
        holder.itemImage.setImageDrawable(icon);        
      }
      
			return rowView;
		}
}
