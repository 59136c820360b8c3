/*
 * Builds and shows a share picker of installed apps that accept plain-text shares and belong to a
 * fixed set of supported services, then reports the picked service to a listener. getSharableApps
 * asks the package manager for ACTION_SEND text/plain activities and keeps those that
 * isSharingAppSupported accepts. It adds an icon-less Facebook entry when no Facebook activity was
 * found. showSharingWindow shows that list through EcSharingAdapter in a GridView inside an
 * AlertDialog, and a tap maps the row's package back to an EcSharingApp, which can build the
 * matching sharing provider.
 */
package com.galteren.android.core.sharing;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.Toast;

import com.galteren.android.core.R;
import com.galteren.android.core.sharing.dialog.EcCreditDialogSharing;
import com.galteren.android.core.sharing.dialog.EcDialogSharing;
import com.galteren.android.core.sharing.provider.EcFacebookSharingProvider;
import com.galteren.android.core.sharing.provider.EcGooglePlusSharingProvider;
import com.galteren.android.core.sharing.provider.EcLineSharingProvider;
import com.galteren.android.core.sharing.provider.EcTwitterSharingProvider;

import java.util.ArrayList;
import java.util.List;

public class EcSharingManager {

  private static EcSharingManager instance;
  /**
   * Activity names compared case-insensitively to leave out specific activities of Twitter and
   * LINE.
   */
  private final String TWITTER_DIRECT_MESSAGE_NAME = "com.twitter.android.DMActivity";
  private final String LINE_CHAT = "jp.naver.line.android.activity.selectchat.SelectChatActivity";
  /**
   * Replaced on each showSharingWindow call, and the click handler reads this field at click time,
   * so a click sees whichever adapter was created last.
   */
  private EcSharingAdapter ecSharingAdapter;
  
  private EcSharingManager() { }
  
  /**
   * Creates the instance on the first call; later calls return that same object.
   */
  public static EcSharingManager getInstance() {
    if (instance == null) {
      instance = new EcSharingManager();
    }
    return instance;
  }
  
  private List<SharingAppsInfo> getSharableApps(Context context) {
    List<SharingAppsInfo> sharingAppsList = new ArrayList<SharingAppsInfo>();
    PackageManager packageManager = context.getPackageManager();        
    Intent sendIntent = new Intent(Intent.ACTION_SEND);
    sendIntent.setType("text/plain");
    PackageManager pm = context.getPackageManager();
    List<ResolveInfo> appList = pm.queryIntentActivities(sendIntent,0);
    // One entry is added per accepted activity, so a package with several accepted share
    // activities appears more than once.
    for(ResolveInfo info : appList) {
      if(isSharingAppSupported(info)) {
       sharingAppsList.add(new SharingAppsInfo(info, packageManager));
      }  
    }
    // The Facebook entry is added even when the app is not installed, with a null icon that
    // EcSharingAdapter replaces with a bundled image.
    if (!hasFacebookAppInstalled(sharingAppsList)) {
      sharingAppsList.add(new SharingAppsInfo(EcSharingApp.FACEBOOK.getPackageName(), EcSharingApp.FACEBOOK.getCommonName(), null));
    }
    return sharingAppsList;
  }
  
  private boolean hasFacebookAppInstalled(List<SharingAppsInfo> sharingAppsList) {
    int count = sharingAppsList.size();
    for(int i = 0; i < count; i++) {
      if(EcSharingApp.FACEBOOK.getPackageName().equalsIgnoreCase(sharingAppsList.get(i).getPackageName())) {
        return true;
      }
    }
    return false;
  }

  public void showSharingWindow(Context context, final EcSharingListener listener) {
    // With no entries, only a short toast is shown and no dialog is built.
    if (getSharableApps(context).isEmpty()) {
      showNoAppMessage(context);
    } else {
      ecSharingAdapter = new EcSharingAdapter(context, getSharableApps(context));
      View view  = LayoutInflater.from(context).inflate(R.layout.ec_share_layout, null);
      GridView gridView = (GridView) view;      
      gridView.setAdapter(ecSharingAdapter);
      AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
      alertDialog.setTitle(context.getString(R.string.share_title));      
      alertDialog.setView(view);
      final AlertDialog alert = alertDialog.create();
      // The listener is attached after create() so that it can dismiss this dialog once the choice
      // has been reported.
      gridView.setOnItemClickListener(new OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
          String packageName = ecSharingAdapter.getItem(position).getPackageName();
          // Every list entry's package matched an EcSharingApp when it was added, so this lookup
          // finds a value here.
          listener.onAppSelected(getEcSharingApp(packageName));
          alert.dismiss();
        }
      });
      alert.show(); 
    }    
  }
  
  private void showNoAppMessage(Context context) {
    Toast.makeText(context, context.getString(R.string.share_unavailable), Toast.LENGTH_SHORT).show();
  }
  
  /**
   * Compares package names case-insensitively and returns null when no constant has the package.
   */
  private EcSharingApp getEcSharingApp(String packageName) {
    for (EcSharingApp ecSharingApp: EcSharingApp.values()) {
      if (ecSharingApp.getPackageName().equalsIgnoreCase(packageName)) {
        return ecSharingApp;
      }
    }
    return null;
  }
  
  /**
   * Example: for a Twitter activity named com.twitter.android.DMActivity, the Twitter match
   * continues instead of accepting, no other constant shares that package, and false is returned.
   * A LINE activity is accepted only when its name equals LINE_CHAT, because isSharingAppLineChat
   * returns true for every other name.
   */
  private boolean isSharingAppSupported(ResolveInfo info) {
    String packageName = info.activityInfo.packageName;
    boolean supported = false;
    for(EcSharingApp ecSharingApp: EcSharingApp.values()) {
      if (ecSharingApp.getPackageName().equalsIgnoreCase(packageName)) {
        if(ecSharingApp == EcSharingApp.TWITTER) {
          if(isSharingAppTwitterDM(info.activityInfo.name)) continue;
        }
        if(ecSharingApp == EcSharingApp.LINE) {
          if(isSharingAppLineChat(info.activityInfo.name)) continue;
        }
        supported = true;
        break;
      }  
    }
    return supported;
  }

  private boolean isSharingAppTwitterDM(String activityName) {
    return (activityName.equalsIgnoreCase(TWITTER_DIRECT_MESSAGE_NAME)) ? true : false;
  }
  
  /**
   * Returns the opposite of what its Twitter counterpart does for a match: true means the activity
   * is not LINE_CHAT, which makes the caller skip it.
   */
  private boolean isSharingAppLineChat(String activityName) {
    return (activityName.equalsIgnoreCase(LINE_CHAT)) ? false : true;
  }
  
	/**
	 * Holds one picker entry. The ResolveInfo constructor loads the label and icon once through
	 * the package manager, while the other constructor builds entries such as the Facebook
	 * placeholder, which have no resolved activity.
	 */
	public static class SharingAppsInfo {
		private String sharingAppPackageName;
		private String sharingAppCommonName;
		private Drawable sharingAppIcon;
		
		public SharingAppsInfo(ResolveInfo info, PackageManager packageManager) {		  
			ActivityInfo activityInfo = info.activityInfo;			
			sharingAppPackageName = activityInfo.packageName;
			sharingAppCommonName = activityInfo.loadLabel(packageManager).toString();
			sharingAppIcon = activityInfo.loadIcon(packageManager);	  		
		}
		
		public SharingAppsInfo(String packageName, String commonName, Drawable drawable) {
			sharingAppPackageName = packageName;
			sharingAppCommonName = commonName;
			sharingAppIcon = drawable;
		}
		
		public String getPackageName() {
			return sharingAppPackageName;
		}
		
		public String getCommonName() {
			return sharingAppCommonName;
		}
		
		public Drawable getIcon() {
			return sharingAppIcon;
		}
	}
	
	/**
	 * Fixed set of supported services, each holding the package name matched against installed
	 * activities, the display name the adapter compares for the Facebook placeholder, and a
	 * machine name.
	 */
	public static enum EcSharingApp {
	
		//TODO see if we can find a way of getting these programmatically
		FACEBOOK("com.facebook.katana", "Facebook", "facebook"),		
		TWITTER("com.twitter.android", "Twitter", "twitter"),
		GOOGLE_PLUS("com.google.android.apps.plus", "Google+", "googleplus"),
		LINE("jp.naver.line.android", "LINE", "line");
		
		private String packageName;
		private String commonName;
		private String machineName;
		
		EcSharingApp(String packageName, String commonName, String machineName) {
			this.packageName = packageName;
			this.commonName = commonName;			
			this.machineName = machineName;
		}
		
		public String getPackageName() {
			return packageName;
		}
		
		/**
		 * The switch covers all four constants, so sharingProvider is set before setSharingApp
		 * tags it with this service; only the Twitter provider receives the fragment.
		 */
		public EcSharingProvider getSharingProvider(Context context, Fragment fragment) {
		  EcSharingProvider sharingProvider = null;
      switch (this) {
        case FACEBOOK:
          sharingProvider = new EcFacebookSharingProvider(context);
          break;
        case TWITTER:
          sharingProvider = new EcTwitterSharingProvider(context, fragment);
          break;
        case GOOGLE_PLUS:
          sharingProvider = new EcGooglePlusSharingProvider(context);
          break;
        case LINE:
          sharingProvider = new EcLineSharingProvider(context);
          break;
      }
      sharingProvider.setSharingApp(this);
		  return sharingProvider;
		}

		public EcDialogSharing getDialogSharingProvider(Context context, Fragment fragment) {		  
		  // Builds the provider for this service and wraps it in an EcCreditDialogSharing.
		  EcDialogSharing dialogSharing = new EcCreditDialogSharing(context, getSharingProvider(context, fragment));		  
      return dialogSharing;
		}
		
		public String getCommonName() {
			return commonName;
		}
		
		public String getMachineName() {
		  return machineName;
		}
	}
}
