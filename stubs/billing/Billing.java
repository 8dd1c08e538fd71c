// Stand-in for the billing service: it takes each order and answers its listener unpaid.
package billing;

import android.app.Activity;

public class Billing {
	public static Billing service = new Billing();

	public interface Listener {
		void onBillingResult(String payId, boolean paid);
	}

	public void order(Activity activity, String payId, int payNum, float payPrice, Listener listener) {
		listener.onBillingResult(payId, false);
	}
}
