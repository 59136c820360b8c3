package com.galteren.android.core.payment;

import android.content.Context;
import android.util.Log;

import org.androidannotations.api.BackgroundExecutor;

public class PaymentUtils {

  /**
   * Runs the task on BackgroundExecutor. While a payment method's setup runs, the background thread
   * stays busy until a setup callback fires; with none started it ends at once.
   */
  public static void cachePremiumPrice(Context context) {
    CachePremiumPriceAsync asyncCall = new CachePremiumPriceAsync(context);
    BackgroundExecutor.execute(asyncCall);
  }

  public static class CachePremiumPriceAsync implements Runnable, PaymentSetupListener {

    boolean finished = false;
    private Context context;
    private PaymentMethod paymentMethod;

    public CachePremiumPriceAsync(Context context) {
      this.context = context;
    }

    /**
     * Polls every 200 ms while a payment method is set. Interruption is only logged and does not
     * end the loop; only onComplete or onError does.
     */
    @Override public void run() {
    	// Wait until a setup callback reports completion or an error; no payment method means no
    	// setup was started, so no callback will come.
    	while (!finished && paymentMethod != null) {
        try {
          Thread.sleep(200, 0);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
      }
    }

    /**
     * Price details are ignored here.
     */
    public void onCompletePrice(String formattedPrice, String currencySymbol) {
    }

    @Override public void onComplete(PaymentResult result) {

      finished = true;
    }

    @Override public void onError(PaymentResult result) {
      Log.d("GoogleBilling", "onError::" + result.getMessage());
      finished = true;
    }
  }
}
