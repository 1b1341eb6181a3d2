/*
 * Collects a birth month and day from two text fields and, on a button press, shows one of several
 * fixed personality texts chosen by per-month day cutoffs, while running two AppLovin MAX
 * interstitial ads alongside. onCreate binds the views and the click listener, then starts SDK
 * initialization, whose completion callback creates both ads and begins loading them. onClick
 * parses the inputs, offers the first ad if it is loaded, and sets the text. The activity is the
 * listener for both ads and reloads them after failures or dismissal. The second ad is offered
 * only on back press.
 */
package quamelix.app.bitnhyutheotn;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.concurrent.TimeUnit;

/**
 * The activity is both the button's click listener and the single MaxAdListener registered on both
 * interstitials, so each ad callback below receives events from either ad without the code telling
 * them apart.
 */
public class Boingay extends Activity implements View.OnClickListener,MaxAdListener {

	/**
	 * bulan and tanggal feed onClick as the month and day numbers. Their text is read fresh on
	 * every click, so edits between clicks take effect at once.
	 */
	EditText nama,bulan,tanggal;
	Button tomboltampil;
	/**
	 * outputzodiak receives the chosen text. A click either overwrites it or, on bad or
	 * out-of-range input, leaves the previous result showing.
	 */
	TextView outputnama,outputzodiak;

	/**
	 * Both interstitial fields are assigned only in createInterstitialAd and
	 * createInterstitialAd1, which run from the SDK init callback; until then they are null and no
	 * ad is offered. Each has its own retry counter for the backoff in onAdLoadFailed.
	 */
	private MaxInterstitialAd interstitialAd;
	/**
	 * Raised once per failure callback and cleared to zero in onAdLoaded; its value sets the
	 * exponent of the retry delay.
	 */
	private int retryAttempt;

	private MaxInterstitialAd interstitialAd1;
	/**
	 * Cleared together with retryAttempt in onAdLoaded, so a successful load of either ad restarts
	 * both backoff sequences.
	 */
	private int retryAttempt1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first, and setContentView must come before the findViewById
		// calls below, otherwise those lookups find no views and return null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_boingay);
		// Prompts once per activity creation. onClick repeats the same prompt when parsing fails.
		Toast.makeText(getBaseContext(), "Nhập tên ngày tháng vào biểu mẫu", Toast.LENGTH_LONG).show();

		// The view ids are not in field order: editText3 is read as the month and editText2 as the
		// day. Swapping these two ids in the layout would swap the meaning of the inputs.
		nama = findViewById(R.id.editText1);
		bulan = findViewById(R.id.editText3);
		tanggal = findViewById(R.id.editText2);
		tomboltampil = findViewById(R.id.button1);
		outputnama = findViewById(R.id.textView5);
		outputzodiak = findViewById(R.id.textView6);

		// Routes the button's clicks to onClick below. This is the only view that registers the
		// activity as its click listener.
		tomboltampil.setOnClickListener(this);

		// The mediation provider is set on the SDK instance before initializeSdk is called, so the
		// setting is in place when initialization begins.
		AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
		// initializeSdk returns immediately and the listener runs later. onCreate therefore
		// finishes, and the form can be used, before either ad object exists.
		AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
			@Override
			public void onSdkInitialized(final AppLovinSdkConfiguration configuration){
				// This callback is the only place the two ads are created and their first loads
				// started. Every later load comes from the listener methods further down.
				createInterstitialAd();
				createInterstitialAd1();
				// AppLovin SDK is initialized, start loading ads
			}
		} );
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates R.menu.activity_main into the options menu. Returning true lets the menu be
		// displayed.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	/**
	 * Both fields must hold text Double.parseDouble accepts. Empty or non-numeric text shows the
	 * form toast and leaves the output unchanged. The values are compared as doubles, so "1.0"
	 * matches month 1 but "1.5" matches no month and leaves the output unchanged.
	 */
	@Override
	public void onClick(View v) {

		/*Jika lahir di bulan Januari**/
		double bl, th;
		// A NumberFormatException from either parse ends the click here, before any ad is offered
		// or text is set.
		try {
			// Double.parseDouble trims surrounding whitespace and accepts forms such as "3e0",
			// which equals 3 below. "NaN" parses without error but equals no month, so such a
			// click does nothing at all.
			bl = Double.parseDouble(bulan.getText().toString());
			// The day is parsed only after the month succeeds. Either failure lands in the same
			// catch and shows the same toast.
			th = Double.parseDouble(tanggal.getText().toString());
		} catch (NumberFormatException e) {
			Toast.makeText(getBaseContext(), "Nhập tên ngày tháng vào biểu mẫu", Toast.LENGTH_LONG).show();
			// Returning here also skips the ad offer, so bad input never shows an ad.
			return;
		}

		// The twelve month blocks are separate ifs, but bl can equal at most one month, so at most
		// one block runs. A month outside 1 to 12, such as 0 or 13, runs none and gives no
		// feedback.
		if(bl == 1){
			// The ad is offered before the day is checked. Month 1 with day 40 can still show the
			// ad, followed only by the range toast.
			if (interstitialAd != null && interstitialAd.isReady())
			{
				// Execution continues right after showAd. The result text is set while the ad is
				// on screen, and the toast asks the user to skip the ad to see the result.
				interstitialAd.showAd();
				Toast.makeText(Boingay.this, "Bỏ qua quảng cáo 5s nhận kết quả bạn nhé",
						Toast.LENGTH_LONG).show();
			}
			// Days are bounded only from above. 0 or a negative day falls into this first branch.
			// Example: month 1, day 10 shows this text; day 25 shows the next one; day 32 reaches
			// the toast.
			if(th <= 18){
				outputzodiak.setText("Về tính cách của bạn"
						+ "Nghiêm túc là ưu điểm nổi bật trong tính cách \n"
						+ "Không biết đùa, cũng chẳng biết dối trá bao giờ, nghiêm túc trong mọi việc làm và lời nói\n"
						+ "Rất được mọi người tin tưởng\n"
						+ "lạnh lùng nên thờ ơ trong tình cảm. \n"
						+ "Thực chất là người rất chân thành, thích bày tỏ tình cảm bằng hành động.\n"
						+ "Có xu hướng thoải mái và bộc lộ nhiều sự nhí nhảnh của mình hơn, nhưng chuyện ít nói thì hầu như không thay đổi mấy. Do đó trong nhiều trường hợp, người khác không thực sự hiểu được đang nghĩ gì, có đang buồn hay không, có khó chịu gì không.\n"
						+ "Điểm trừ:\n"
						+ "Đôi khi chính sự nghiêm túc, thật thà có phần lạnh lùng khiến bị “bài xích” bởi có những chuyện không nên nói thật thì tốt hơn. Thêm nữa,thường là những người không khéo léo trong chuyện ăn nói. Nhiều khi nói lời thật lòng mà không biết cách lựa trước, ước sau nên dễ làm mất lòng đối phương hoặc khiến người nghe hiểu lầm mình có ý xấu. Thực ra chỉ đơn giản là họ không giỏi biểu đạt cảm xúc "
						);
			}
			else if(th <= 31){
				// In every month the text after the cutoff is the same text the next month shows
				// up to its own cutoff. Editing one copy means editing the matching copy in the
				// next block.
				outputzodiak.setText("Về tính cách của bạn:"
						+ "Là con người của khoa học, họ rất hợp với các dự án mang tính “thí điểm”. Bởi cung hoàng đạo này làm việc gì cũng dựa trên cơ sở khoa học, có phân tích, dẫn chứng rõ ràng. Họ có khát vọng thể hiện tài năng của mình với mọi người.\n"
						+ "Cũng là người khá chu toàn, họ luôn quan tâm tới mọi thứ và đề phòng nhiều khả năng xảy ra. Do đó, dù không giỏi biểu đạt cảm xúc nhưng chòm sao này dành rất nhiều tình cảm cho gia đình và bạn bè"
						+ "Điểm trừ:\n"
						+ "Không thích người khác quá thân thiện, niềm nở với mình và cũng khó để họ thân thiết quá mức với một ai đó. Do đó,  thường bị cho là quá lạnh lùng, thờ ơ trong tình cảm. Đồng thời, cách biểu đạt tình cảm không khéo léo của họ cũng dễ khiến đối phương cảm thấy chán nản, mệt mỏi. Họ không thích những quy tắc khô khan, lại hay bị chi phối bởi cảm xúc nên đôi khi hiệu suất công việc không được tích cực.\n"
				);
			}
			else{
				// The toast states only the month's accepted day range. outputzodiak keeps
				// whatever text it held before.
				Toast.makeText(getBaseContext(), "1-31 tháng 1", Toast.LENGTH_LONG).show();
			}
		}
		/*Jika lahir di bulan Febryari**/
		if(bl == 2){
			// Every month repeats this same offer using interstitialAd. The second ad is never
			// shown from onClick.
			if (interstitialAd != null && interstitialAd.isReady())
			{
				interstitialAd.showAd();
				Toast.makeText(Boingay.this, "Bỏ qua quảng cáo 5s nhận kết quả bạn nhé",
						Toast.LENGTH_LONG).show();
			}
			// Month 2 up to its cutoff 18 goes on with the text that month 1 shows after its cutoff.
			if(th <= 18){
				// Example: 18 February stays in this branch, and 19 February moves to the second
				// branch.
				outputzodiak.setText("Về tính cách của bạn:"
						+ "Là con người của khoa học, họ rất hợp với các dự án mang tính “thí điểm”. Bởi cung hoàng đạo này làm việc gì cũng dựa trên cơ sở khoa học, có phân tích, dẫn chứng rõ ràng. Họ có khát vọng thể hiện tài năng của mình với mọi người.\n"
						+ "Cũng là người khá chu toàn, họ luôn quan tâm tới mọi thứ và đề phòng nhiều khả năng xảy ra. Do đó, dù không giỏi biểu đạt cảm xúc nhưng chòm sao này dành rất nhiều tình cảm cho gia đình và bạn bè"
						+ "Điểm trừ:\n"
						+ "Không thích người khác quá thân thiện, niềm nở với mình và cũng khó để họ thân thiết quá mức với một ai đó. Do đó,  thường bị cho là quá lạnh lùng, thờ ơ trong tình cảm. Đồng thời, cách biểu đạt tình cảm không khéo léo của họ cũng dễ khiến đối phương cảm thấy chán nản, mệt mỏi. Họ không thích những quy tắc khô khan, lại hay bị chi phối bởi cảm xúc nên đôi khi hiệu suất công việc không được tích cực.\n"
				);
			}
			else if(th <= 29){
				// Reached for days 19 to 29. 30 and 31 February go to the toast.
				outputzodiak.setText("Về tính cách của bạn:"
						+ "Sự trong sáng, tốt bụng vô điều kiện  có khả năng “cảm hóa” được cả những kẻ xấu xa. Họ biết cách nhún nhường trong những trường hợp cần thiết và cũng biết cảm thông cho những hoàn cảnh khó hơn mình. Người cung này thường mang lại không khí dễ chịu cho những người xung quanh.\n"
						+ "Đều có tài năng ở một lĩnh vực nào đó. Tuy nhiên, họ rất khiêm tốn, không hiếu thắng. Cung hoàng đạo này thích những thích nơi yên tĩnh và cảnh thiên nhiên tươi đẹp hơn là một bữa tiệc hoành tráng, náo nhiệt."
						+ "Điểm trừ\n"
						+ "Cảm xúc chi phối, chỉ cần tụt cảm xúc, họ sẽ rầu rĩ như bong bóng xì hơi, chẳng còn hứng thú để làm gì. Đồng thời, họ cũng rất dễ bị người khác lợi dụng tình cảm do không biết cách từ chối khi ai đó van nài sự giúp đỡ."
				);
			}
			else{
				// Because the upper bound is 29, 29 February is accepted for any year. No
				// leap-year check is made.
				Toast.makeText(getBaseContext(), "1-29 tháng 2", Toast.LENGTH_LONG).show();
			}
		}
		// March uses cutoff 20. Day 20 shows the same text as late February, and day 21 moves on
		// to the next text.
		if(bl == 3){
			if (interstitialAd != null && interstitialAd.isReady())
			{
				interstitialAd.showAd();
				Toast.makeText(Boingay.this, "Bỏ qua quảng cáo 5s nhận kết quả bạn nhé",
						Toast.LENGTH_LONG).show();
			}
			// The cutoff test is inclusive (<=), so the boundary day itself belongs to the earlier
			// text in every month.
			if(th <= 20){
				outputzodiak.setText("Về tính cách của bạn:"
						+ "Sự trong sáng, tốt bụng vô điều kiện  có khả năng “cảm hóa” được cả những kẻ xấu xa. Họ biết cách nhún nhường trong những trường hợp cần thiết và cũng biết cảm thông cho những hoàn cảnh khó hơn mình. Người cung này thường mang lại không khí dễ chịu cho những người xung quanh.\n"
						+ "Đều có tài năng ở một lĩnh vực nào đó. Tuy nhiên, họ rất khiêm tốn, không hiếu thắng. Cung hoàng đạo này thích những thích nơi yên tĩnh và cảnh thiên nhiên tươi đẹp hơn là một bữa tiệc hoành tráng, náo nhiệt."
						+ "Điểm trừ\n"
						+ "Cảm xúc chi phối, chỉ cần tụt cảm xúc, họ sẽ rầu rĩ như bong bóng xì hơi, chẳng còn hứng thú để làm gì. Đồng thời, họ cũng rất dễ bị người khác lợi dụng tình cảm do không biết cách từ chối khi ai đó van nài sự giúp đỡ."

				);
			}
			else if(th <= 31){
				// Covers days 21 to 31 of March. This text also opens April up to its cutoff.
				outputzodiak.setText("Về tính cách của bạn:"
						+ "Hết lòng vì bạn bè, gia đình. Đồng thời, chòm sao này có khả năng tập trung cao độ cùng nguồn năng lượng tràn trề và tham vọng trở thành người đứng đầu.\n"
						+ "Tuy là những người làm việc tập trung cao độ nhưng cũng luôn hô vang khẩu hiệu “chơi tới bến”. Do đó, bạn sẽ cảm thấy thật vui vẻ, tràn đầy năng lượng  .\n"
						+ "Điểm trừ  mang tính nóng nảy ,Thẳng thắn, nóng tính, bốc đồng là những khuyết điểm khiến hường vướng vào rắc rối. Chỉ cần cảm thấy tức giận, phẫn nộ thì,sẽ “điên cuồng” làm theo bản năng mà không hề suy nghĩ hay đắn đo gì...."
				);
			}
			else{
				// Only days above 31 reach this toast. A negative day was already caught by the
				// first branch.
				Toast.makeText(getBaseContext(), "1-31 tháng 3", Toast.LENGTH_LONG).show();
			}
		}
		// April follows the same pattern with cutoff 19 and upper bound 30.
		if(bl == 4){
			if (interstitialAd != null && interstitialAd.isReady())
			{
				interstitialAd.showAd();
				Toast.makeText(Boingay.this, "Bỏ qua quảng cáo 5s nhận kết quả bạn nhé",
						Toast.LENGTH_LONG).show();
			}
			// Example: 19 April shows this text and 20 April the next. 31 April fails both tests
			// and gets the toast.
			if(th <= 19){
				outputzodiak.setText("Về tính cách của bạn:"
						+ "Hết lòng vì bạn bè, gia đình. Đồng thời, chòm sao này có khả năng tập trung cao độ cùng nguồn năng lượng tràn trề và tham vọng trở thành người đứng đầu.\n"
						+ "Tuy là những người làm việc tập trung cao độ nhưng cũng luôn hô vang khẩu hiệu “chơi tới bến”. Do đó, bạn sẽ cảm thấy thật vui vẻ, tràn đầy năng lượng  .\n"
						+ "Điểm trừ  mang tính nóng nảy ,Thẳng thắn, nóng tính, bốc đồng là những khuyết điểm khiến hường vướng vào rắc rối. Chỉ cần cảm thấy tức giận, phẫn nộ thì,sẽ “điên cuồng” làm theo bản năng mà không hề suy nghĩ hay đắn đo gì...."
				);
			}
			else if(th <= 30){
				// Covers days 20 to 30 of April. This text also opens May up to day 20.
				outputzodiak.setText("Về tính cách của bạn:"
						+ "Chân thành và không tính toán với bạn bè, người thân là điểm tuyệt vời trong tính cách của \n"
						+ "Với tiêu chí coi việc của bạn như của mình, cung hoàng đạo này luôn suy nghĩ trước sau, chỉ ra thiệt hơn và đưa ra lời khuyên hữu ích.\n "
						+ "Sự chân thành ấy khiến mọi người cảm động, yêu quý và tin tưởng.\n"
						+ "có vẻ ngoài khó tính nhưng chân thành, bạn còn bắt gặp những “biến thể trái tính trái nết”. Họ là những kẻ bất cẩn, suy nghĩ giản đơn, hay cười, hay nói. Nhưng dù có khác so với số đông\n"
						+ " thì tính cách chân thành đặc trưng vẫn còn nguyên.Chuyện tình cảm của bạn đang rối tung lên."
				);
			}
			else{
				Toast.makeText(getBaseContext(), "1-30 tháng 4", Toast.LENGTH_LONG).show();
			}
		}
		// May uses cutoff 20 and upper bound 31.
		if(bl == 5){
			if (interstitialAd != null && interstitialAd.isReady())
			{
				interstitialAd.showAd();
				Toast.makeText(Boingay.this, "Bỏ qua quảng cáo 5s nhận kết quả bạn nhé",
						Toast.LENGTH_LONG).show();
			}
			if(th <= 20){
				// This copy differs slightly from the April copy in where a line break and a space
				// fall. Editing one copy does not change the other.
				outputzodiak.setText("Về tính cách của bạn:"
						+ "Chân thành và không tính toán với bạn bè, người thân là điểm tuyệt vời trong tính cách của \n"
						+ "Với tiêu chí coi việc của bạn như của mình, cung hoàng đạo này luôn suy nghĩ trước sau, chỉ ra thiệt hơn và đưa ra lời khuyên hữu ích.\n "
						+ "Sự chân thành ấy khiến mọi người cảm động, yêu quý và tin tưởng.\n"
						+ "có vẻ ngoài khó tính nhưng chân thành, bạn còn bắt gặp những “biến thể trái tính trái nết”. Họ là những kẻ bất cẩn, suy nghĩ giản đơn, hay cười, hay nói. Nhưng dù có khác so với số đông\n "
						+ "thì tính cách chân thành đặc trưng vẫn còn nguyên.Chuyện tình cảm của bạn đang rối tung lên."
				);
			}
			else if(th <= 31){
				// Covers days 21 to 31 of May. The same text opens June up to day 21.
				outputzodiak.setText("Về tính cách của bạn:"
						+ "Trong bất cứ hoàn cảnh nào, vẫn giữ vững nét linh hoạt trong cách xử lý tình huống. Sự thông minh, sáng tạo khiến cung hoàng đạo này luôn nhìn ra những hướng giải quyết có lý mà không phải ai cũng có thể nghĩ ra. Đặc biệt, cái lưỡi “không xương” có khả năng rót mật ngọt vào tai khiến"
						+ "rất được lòng người khác đấy. Tuy nhiên, những lời nói này của họ chỉ nhằm làm mọi người vui vẻ, thoải mái."
						+ "Điểm trừ:\n"
						+ "Dễ dàng thay đổi, tính cách sáng nắng chiều mưa là điểm trừ khiến mọi người xung quanh “thấp thỏm không yên”. Ngoài ra, chòm sao này cũng luôn làm việc dựa theo cảm hứng, chỉ cần tuột cảm xúc một cái là họ hầu như chẳng thể làm được gì, một phút trước còn hăng hái làm đủ việc, một phút sau đã bỏ của chạy lấy người.\n"
						+ "."
				);
			}
			else{
				Toast.makeText(getBaseContext(), "1-31 tháng 5 ", Toast.LENGTH_LONG).show();
			}
		}
		// June uses cutoff 21 and upper bound 30, so 31 June gets the toast.
		if(bl == 6){
			if (interstitialAd != null && interstitialAd.isReady())
			{
				interstitialAd.showAd();
				Toast.makeText(Boingay.this, "Bỏ qua quảng cáo 5s nhận kết quả bạn nhé",
						Toast.LENGTH_LONG).show();
			}
			if(th <= 21){
				outputzodiak.setText("Về tính cách của bạn:"
						+ "Trong bất cứ hoàn cảnh nào, vẫn giữ vững nét linh hoạt trong cách xử lý tình huống. Sự thông minh, sáng tạo khiến cung hoàng đạo này luôn nhìn ra những hướng giải quyết có lý mà không phải ai cũng có thể nghĩ ra. Đặc biệt, cái lưỡi “không xương” có khả năng rót mật ngọt vào tai khiến"
						+ "rất được lòng người khác đấy. Tuy nhiên, những lời nói này của họ chỉ nhằm làm mọi người vui vẻ, thoải mái."
						+ "Điểm trừ:\n"
						+ "Dễ dàng thay đổi, tính cách sáng nắng chiều mưa là điểm trừ khiến mọi người xung quanh “thấp thỏm không yên”. Ngoài ra, chòm sao này cũng luôn làm việc dựa theo cảm hứng, chỉ cần tuột cảm xúc một cái là họ hầu như chẳng thể làm được gì, một phút trước còn hăng hái làm đủ việc, một phút sau đã bỏ của chạy lấy người.\n"
						+ "."
				);
			}
			else if(th <= 30){
				// Covers days 22 to 30 of June. This text continues through 22 July.
				outputzodiak.setText("Về tính cách của bạn:"
						+ "Những người luôn mang trong mình trái tim ấm áp, hy sinh thầm lặng vì người khác. Chính sự nhạy cảm, ân cần, dịu dàng khiến"
						+ "trở thành chỗ dựa tin cậy để bất cứ ai cũng có thể dựa vào. Trái tim nhân hậu, bao la luôn rộng mở với tất cả mọi người. Ngoài ra, cung hoàng đạo này cũng rất tin vào giác quan thứ 6 và có vẻ họ luôn đúng."
						+ "Điểm trừ:\n"
						+ "luôn cảm giác thiếu an toàn và dễ bị cảm xúc chi phối. Do đó, họ cũng dễ buồn, dễ tự kỉ. Nhiều khi bạn cảm thấy không thể hiểu nổi cảm xúc chán nản, buồn man mác. Bên cạnh đó, nếu không đồng cảm được với tính cách thiên về cảm xúc, bạn sẽ thấy họ luôn thích lo chuyện tình cảm không đâu của người khác.\n"
				);
			}
			else{
				Toast.makeText(getBaseContext(), "1-30 tháng 6 ", Toast.LENGTH_LONG).show();
			}
		}
		// July uses cutoff 22 and upper bound 31.
		if(bl == 7){
			if (interstitialAd != null && interstitialAd.isReady())
			{
				interstitialAd.showAd();
				Toast.makeText(Boingay.this, "Bỏ qua quảng cáo 5s nhận kết quả bạn nhé",
						Toast.LENGTH_LONG).show();
			}
			if(th <= 22){
				outputzodiak.setText("Về tính cách của bạn:"
						+ "Những người luôn mang trong mình trái tim ấm áp, hy sinh thầm lặng vì người khác. Chính sự nhạy cảm, ân cần, dịu dàng khiến"
						+ "trở thành chỗ dựa tin cậy để bất cứ ai cũng có thể dựa vào. Trái tim nhân hậu, bao la luôn rộng mở với tất cả mọi người. Ngoài ra, cung hoàng đạo này cũng rất tin vào giác quan thứ 6 và có vẻ họ luôn đúng."
						+ "Điểm trừ:\n"
						+ "luôn cảm giác thiếu an toàn và dễ bị cảm xúc chi phối. Do đó, họ cũng dễ buồn, dễ tự kỉ. Nhiều khi bạn cảm thấy không thể hiểu nổi cảm xúc chán nản, buồn man mác. Bên cạnh đó, nếu không đồng cảm được với tính cách thiên về cảm xúc, bạn sẽ thấy họ luôn thích lo chuyện tình cảm không đâu của người khác.\n"
				);
			}
			else if(th <= 31){
				// Covers days 23 to 31 of July. The same text opens August up to day 22.
				outputzodiak.setText(
						"Về tính cách của bạn:"
								+ "Điểm cộng:\n"
								+ "Mang hình ảnh và nhiều đặc trưng của chúa tể muôn loài, nên bản thân  luôn toát ra một khí chất bá đạo vô cùng đặc biệt."
								+ ",tin bẩm sinh, sẵn sàng đấu tranh bảo vệ quan điểm của mình. Tuy nhiên, họ vẫn chiếm được nhiều thiện cảm của người khác bởi tính cách phóng khoáng, dám xả thân vì bạn bè,"
								+ "cũng là một người tràn đầy sáng tạo, không ngại thử nghiệm những trào lưu mới về thời trang hay công  nghệ."
								+ "Điểm trừ:\n"
								+ "Bất kể làm đi đâu, làm gì, dù là việc bé cỏn con hay việc đao to búa lớn, đều muốn giữ “đẳng cấp” của mình. Họ luôn có sự tự tin quá mức về bản thân cũng như trong mọi việc mình làm. Thế nhưng, trong mắt người khác, sự tự tin này có thể biến thành tự cao, nhất là khi cung hoàng đạo này lại thường hay cho là mình đúng và hiếm khi chịu tiếp thu ý kiến của người khác. "
				);
			}
			else{
				Toast.makeText(getBaseContext(), "1-31 tháng 7", Toast.LENGTH_LONG).show();
			}
		}
		// August shares cutoff 22 with July and September.
		if(bl == 8){
			if (interstitialAd != null && interstitialAd.isReady())
			{
				interstitialAd.showAd();
				Toast.makeText(Boingay.this, "Bỏ qua quảng cáo 5s nhận kết quả bạn nhé",
						Toast.LENGTH_LONG).show();
			}
			if(th <= 22){
				outputzodiak.setText("Về tính cách của bạn:"
						+ "Điểm cộng:\n"
						+ "Mang hình ảnh và nhiều đặc trưng của chúa tể muôn loài, nên bản thân  luôn toát ra một khí chất bá đạo vô cùng đặc biệt."
						+ ",tin bẩm sinh, sẵn sàng đấu tranh bảo vệ quan điểm của mình. Tuy nhiên, họ vẫn chiếm được nhiều thiện cảm của người khác bởi tính cách phóng khoáng, dám xả thân vì bạn bè,"
						+ "cũng là một người tràn đầy sáng tạo, không ngại thử nghiệm những trào lưu mới về thời trang hay công  nghệ."
						+ "Điểm trừ:\n"
						+ "Bất kể làm đi đâu, làm gì, dù là việc bé cỏn con hay việc đao to búa lớn, đều muốn giữ “đẳng cấp” của mình. Họ luôn có sự tự tin quá mức về bản thân cũng như trong mọi việc mình làm. Thế nhưng, trong mắt người khác, sự tự tin này có thể biến thành tự cao, nhất là khi cung hoàng đạo này lại thường hay cho là mình đúng và hiếm khi chịu tiếp thu ý kiến của người khác. "
				);
			}
			else if(th <= 31){
				// Covers days 23 to 31 of August. This text continues through 22 September.
				outputzodiak.setText("Về tính cách của bạn:"
						+ "Điểm cộng:\n"
						+ "Đặc điểm nổi bật trong tính cách của,là sự thông minh, sắc sảo và khôn khéo. biết cách giải quyết vấn đề êm đẹp, nhẹ nhàng để không làm mất lòng bất kỳ một ai. Đồng thời, khả năng chế ngự tình cảm rất tốt để lúc nào trông cũng điềm đạm cũng là một điểm mạnh của ,khiến nhiều người nể phục."
						+ "Điểm trừ:\n"
						+ "Có thể dành trọn cả đời mình chỉ để theo đuổi sự hoàn mỹ. Do đó, họ luôn cầu toàn trong bất kỳ việc gì, từ học tập, công việc tới chuyện tình yêu. Họ không ngừng hoàn thiện bản thân và buộc những người xung quanh phấn đấu tới mục tiêu mà họ đặt ra. Điều này có thể khiến những người xung quanh và cả bản thân,cảm thấy mệt mỏi, áp lực.\n"
						+ "Nói cách khác, được cho là cung hoàng đạo có sở thích “tự ngược đãi mình” khi cứ không ngừng bức bản thân vào ngõ cụt với sự hoàn mỹ mà mình tôn thờ."
				);
			}
			else{
				Toast.makeText(getBaseContext(), "1-31 tháng 8 ", Toast.LENGTH_LONG).show();
			}
		}
		// September uses cutoff 22 and upper bound 30, so 31 September gets the toast.
		if(bl == 9){
			if (interstitialAd != null && interstitialAd.isReady())
			{
				interstitialAd.showAd();
				Toast.makeText(Boingay.this, "Bỏ qua quảng cáo 5s nhận kết quả bạn nhé",
						Toast.LENGTH_LONG).show();
			}
			if(th <= 22){
				outputzodiak.setText("Về tính cách của bạn:"
						+ "Điểm cộng:\n"
						+ "Đặc điểm nổi bật trong tính cách của,là sự thông minh, sắc sảo và khôn khéo. biết cách giải quyết vấn đề êm đẹp, nhẹ nhàng để không làm mất lòng bất kỳ một ai. Đồng thời, khả năng chế ngự tình cảm rất tốt để lúc nào trông cũng điềm đạm cũng là một điểm mạnh của ,khiến nhiều người nể phục."
						+ "Điểm trừ:\n"
						+ "Có thể dành trọn cả đời mình chỉ để theo đuổi sự hoàn mỹ. Do đó, họ luôn cầu toàn trong bất kỳ việc gì, từ học tập, công việc tới chuyện tình yêu. Họ không ngừng hoàn thiện bản thân và buộc những người xung quanh phấn đấu tới mục tiêu mà họ đặt ra. Điều này có thể khiến những người xung quanh và cả bản thân,cảm thấy mệt mỏi, áp lực.\n"
						+ "Nói cách khác, được cho là cung hoàng đạo có sở thích “tự ngược đãi mình” khi cứ không ngừng bức bản thân vào ngõ cụt với sự hoàn mỹ mà mình tôn thờ."
				);
			}
			else if(th <= 30){
				// Covers days 23 to 30 of September. The same text opens October up to day 23.
				outputzodiak.setText("Về tính cách của bạn:"
						+ "Lúc nào cũng tỏ ra hớn hở, tươi cười nên khá được lòng mọi người.Hiếm khi bạn thấy khi buồn rầu, chán nản hay cáu gắt với một ai đó. Họ luôn cố gắng công bằng trong mọi chuyện và bệnh vực những kẻ yếu. Tuy nhiên, dù bên ngoài có vẻ lúc nào cũng luôn hớn hở cũng là những người sống rất chân thành, lo nghĩ cho cảm nhận của bạn bè và người thân."
						+ "Điểm trừ:\n"
						+ "Cả đời luôn luôn rơi vào trạng thái “đứng giữa ngã ba đường” do họ thường xuyên phân vân với mọi thứ. Tính cách “khó lựa chọn” đôi khi khiến họ mất nhiều thời gian và cơ hội. Họ thường vừa muốn làm cái này, nhưng cũng vừa muốn làm cái kia, muốn chọn cái A nhưng lại không chắc rằng liệu cái B có tốt hơn không.,Thực tế, chỉ cần nghiêm túc hạ quyết tâm và cứng rắn hơn"
				);
			}
			else{
				Toast.makeText(getBaseContext(), "1-30 tháng 9 ", Toast.LENGTH_LONG).show();
			}
		}
		// October has the highest cutoff in the table, 23, with upper bound 31.
		if(bl == 10){
			if (interstitialAd != null && interstitialAd.isReady())
			{
				interstitialAd.showAd();
				Toast.makeText(Boingay.this, "Bỏ qua quảng cáo 5s nhận kết quả bạn nhé",
						Toast.LENGTH_LONG).show();
			}
			if(th <= 23){
				outputzodiak.setText("Về tính cách của bạn:"
						+ "Lúc nào cũng tỏ ra hớn hở, tươi cười nên khá được lòng mọi người.Hiếm khi bạn thấy khi buồn rầu, chán nản hay cáu gắt với một ai đó. Họ luôn cố gắng công bằng trong mọi chuyện và bệnh vực những kẻ yếu. Tuy nhiên, dù bên ngoài có vẻ lúc nào cũng luôn hớn hở cũng là những người sống rất chân thành, lo nghĩ cho cảm nhận của bạn bè và người thân."
						+ "Điểm trừ:\n"
						+ "Cả đời luôn luôn rơi vào trạng thái “đứng giữa ngã ba đường” do họ thường xuyên phân vân với mọi thứ. Tính cách “khó lựa chọn” đôi khi khiến họ mất nhiều thời gian và cơ hội. Họ thường vừa muốn làm cái này, nhưng cũng vừa muốn làm cái kia, muốn chọn cái A nhưng lại không chắc rằng liệu cái B có tốt hơn không.,Thực tế, chỉ cần nghiêm túc hạ quyết tâm và cứng rắn hơn"
				);
			}
			else if(th <= 31){
				// Covers days 24 to 31 of October. This text continues through 21 November.
				outputzodiak.setText("Về tính cách của bạn:"
						+ "hiếm khi nào để lộ suy nghĩ, cảm xúc thực sự của mình ra bên ngoài. Lý do một phần bởi những người thuộc cung, vốn là bậc thầy che giấu vì họ không muốn để lộ khuyết điểm hay để người khác nhìn thấy được cảm xúc thật của mình. Tuy nhiên, một số khác chỉ đơn thuần là có thói quen như thế, họ không thích ồn ào, phô trương, không thích thể hiện. Sở hữu tính cách khiêm tốn và sự nhạy bén trong tư duy, dường như có thể làm chủ mọi vấn đề."
						+ "Điểm trừ:\n"
						+ "Sự bí ẩn, thu mình  chỉ im lặng và một mình tự bước qua nỗi buồn. Dù họ có vui vẻ, thân thiện với mọi người đến đâu thì vẫn không rũ bỏ được nét lạnh lùng toát ra từ bản thân. Do đó, hầu hết những người thuộc chòm sao này đều cảm thấy cô đơn, không muốn giãi bày tâm sự của mình với người khác."
				);
			}
			else{
				Toast.makeText(getBaseContext(), "1-31 tháng 10 ", Toast.LENGTH_LONG).show();
			}
		}
		// November uses cutoff 21 and upper bound 30.
		if(bl == 11){
			if (interstitialAd != null && interstitialAd.isReady())
			{
				interstitialAd.showAd();
				Toast.makeText(Boingay.this, "Bỏ qua quảng cáo 5s nhận kết quả bạn nhé",
						Toast.LENGTH_LONG).show();
			}
			if(th <= 21){
				outputzodiak.setText("Về tính cách của bạn:"
						+ "hiếm khi nào để lộ suy nghĩ, cảm xúc thực sự của mình ra bên ngoài. Lý do một phần bởi những người thuộc cung, vốn là bậc thầy che giấu vì họ không muốn để lộ khuyết điểm hay để người khác nhìn thấy được cảm xúc thật của mình. Tuy nhiên, một số khác chỉ đơn thuần là có thói quen như thế, họ không thích ồn ào, phô trương, không thích thể hiện. Sở hữu tính cách khiêm tốn và sự nhạy bén trong tư duy, dường như có thể làm chủ mọi vấn đề."
						+ "Điểm trừ:\n"
						+ "Sự bí ẩn, thu mình  chỉ im lặng và một mình tự bước qua nỗi buồn. Dù họ có vui vẻ, thân thiện với mọi người đến đâu thì vẫn không rũ bỏ được nét lạnh lùng toát ra từ bản thân. Do đó, hầu hết những người thuộc chòm sao này đều cảm thấy cô đơn, không muốn giãi bày tâm sự của mình với người khác."
				);
			}
			else if(th <= 30){
				// Covers days 22 to 30 of November. The same text opens December up to day 21.
				outputzodiak.setText("Về tính cách của bạn:"
						+ "Những người này chẳng bao giờ biết đến chuyện “để bụng” hay “trả thù” một ai. Nhờ sống vui vẻ, phóng khoáng nên luôn được bạn bè yêu mến.cuộc đời chính là những chuyến đi,thích đặt chân đến những vùng đất xa lạ, tự khám phá và trải nghiệm những điều thú vị trong cuộc sống."
						+ "Điểm trừ:\n"
						+ "Nếu bắt buộc phải ngồi một chỗ quá lâu hay làm một công việc nhàn hạ,sẽ  dễ dàng phát điên vì sự bó buộc, Chính bởi sở thích ưa tự do, phóng khoáng nên cũng rất đào hoa, khó ai có thể trói được “con ngựa bất kham” này. Tuy nhiên, họ cần tập trung hơn cho công việc và hoàn thành các deadline để không bị “vỡ kế hoạch” chỉ vì chuyện mải chơi của mình!."
				);
			}
			else{
				Toast.makeText(getBaseContext(), "1-30 tháng 11 ", Toast.LENGTH_LONG).show();
			}
		}
		// December uses cutoff 21 and upper bound 31. Its second branch closes the loop back to
		// January's first text.
		if(bl == 12){
			if (interstitialAd != null && interstitialAd.isReady())
			{
				interstitialAd.showAd();
				Toast.makeText(Boingay.this, "Bỏ qua quảng cáo 5s nhận kết quả bạn nhé",
						Toast.LENGTH_LONG).show();
			}
			if(th <= 21){
				outputzodiak.setText("Về tính cách của bạn:"
						+ "Những người này chẳng bao giờ biết đến chuyện “để bụng” hay “trả thù” một ai. Nhờ sống vui vẻ, phóng khoáng nên luôn được bạn bè yêu mến.cuộc đời chính là những chuyến đi,thích đặt chân đến những vùng đất xa lạ, tự khám phá và trải nghiệm những điều thú vị trong cuộc sống."
						+ "Điểm trừ:\n"
						+ "Nếu bắt buộc phải ngồi một chỗ quá lâu hay làm một công việc nhàn hạ,sẽ  dễ dàng phát điên vì sự bó buộc, Chính bởi sở thích ưa tự do, phóng khoáng nên cũng rất đào hoa, khó ai có thể trói được “con ngựa bất kham” này. Tuy nhiên, họ cần tập trung hơn cho công việc và hoàn thành các deadline để không bị “vỡ kế hoạch” chỉ vì chuyện mải chơi của mình!."
				);
			}
			else if(th <= 31){
				// Month 12 after its cutoff goes on into the text that month 1 shows up to its
				// cutoff.
				outputzodiak.setText("Về tính cách của bạn"
						+ "Nghiêm túc là ưu điểm nổi bật trong tính cách \n"
						+ "Không biết đùa, cũng chẳng biết dối trá bao giờ, nghiêm túc trong mọi việc làm và lời nói\n"
						+ "Rất được mọi người tin tưởng\n"
						+ "lạnh lùng nên thờ ơ trong tình cảm. \n"
						+ "Thực chất là người rất chân thành, thích bày tỏ tình cảm bằng hành động.\n"
						+ "Có xu hướng thoải mái và bộc lộ nhiều sự nhí nhảnh của mình hơn, nhưng chuyện ít nói thì hầu như không thay đổi mấy. Do đó trong nhiều trường hợp, người khác không thực sự hiểu được đang nghĩ gì, có đang buồn hay không, có khó chịu gì không.\n"
						+ "Điểm trừ:\n"
						+ "Đôi khi chính sự nghiêm túc, thật thà có phần lạnh lùng khiến bị “bài xích” bởi có những chuyện không nên nói thật thì tốt hơn. Thêm nữa,thường là những người không khéo léo trong chuyện ăn nói. Nhiều khi nói lời thật lòng mà không biết cách lựa trước, ước sau nên dễ làm mất lòng đối phương hoặc khiến người nghe hiểu lầm mình có ý xấu. Thực ra chỉ đơn giản là họ không giỏi biểu đạt cảm xúc "
				);
			}
			else{
				// Example: 32 December reaches this toast, while 31 December shows the January
				// text above.
				Toast.makeText(getBaseContext(), "1-31 tháng 12", Toast.LENGTH_LONG).show();
			}
		}}

	/**
	 * Builds the first interstitial tied to this activity, registers the listener, and starts its
	 * first load. A second call would replace the field with a new ad object.
	 */
	void createInterstitialAd()
	{

		interstitialAd = new MaxInterstitialAd( "YOUR_AD_UNIT_ID", this );
		// The listener is registered before loadAd so that the result of the very first load
		// reaches onAdLoaded or onAdLoadFailed.
		interstitialAd.setListener(this);

		interstitialAd.loadAd();
	}
	/**
	 * Same steps for the second interstitial, which only onBackPressed shows.
	 */
	void createInterstitialAd1()
	{

		interstitialAd1 = new MaxInterstitialAd( "YOUR_AD_UNIT_ID_2", this );
		interstitialAd1.setListener(this);

		interstitialAd1.loadAd();
	}
	/**
	 * A single callback serves both ads. A load of either one clears both counters, so the next
	 * failure of either restarts its delay at 2 seconds.
	 */
	public void onAdLoaded(final MaxAd maxAd)
	{
		// Interstitial ad is ready to be shown
		retryAttempt = 0;
		retryAttempt1 = 0;
		// Reset retry attempt
	}

	/**
	 * Runs for a failure of either ad. adUnitId is not consulted, so every failure raises both
	 * counters and schedules a reload of both ads.
	 */
	public void onAdLoadFailed(final String adUnitId, final MaxError maxError)
	{
		// Interstitial ad failed to load
		retryAttempt++;
		// The delay is 2^min(6, attempts) seconds. Attempt 1 waits 2 s, attempt 3 waits 8 s, and
		// attempt 6 and every later one waits 64 s, so the wait stops growing at about a minute.
		long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );
		// A Handler built with no arguments uses the Looper of the calling thread, so the reload
		// runs on that thread after the delay. The pending Runnable holds a reference to this
		// activity until it fires.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// The field is read when the timer fires, so the reload targets whatever ad object
				// interstitialAd holds at that moment.
				interstitialAd.loadAd();
			}
		}, delayMillis);

		// Both counters are raised together here and cleared together in onAdLoaded, so they
		// always hold the same value and both reloads get the same delay.
		retryAttempt1++;
		long delayMillis1 = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt1 ) ) );
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// Also reads its field at fire time, like the first reload.
				interstitialAd1.loadAd();
			}
		}, delayMillis1);
	}

	/**
	 * A failed show leaves the ad unshown. Both ads are asked to load again so that isReady can
	 * turn true for a later click or back press.
	 */
	public void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError)
	{
		interstitialAd.loadAd();
		interstitialAd1.loadAd();
	}

	/**
	 * Display and click need no handling. New loads are triggered only when an ad is hidden, fails
	 * to display, or fails to load.
	 */
	public void onAdDisplayed(final MaxAd maxAd) {}

	public void onAdClicked(final MaxAd maxAd) {}

	/**
	 * After one interstitial is dismissed, both are reloaded. This step is what lets an ad that
	 * was just shown be offered again on a later click.
	 */
	public void onAdHidden(final MaxAd maxAd)
	{
		interstitialAd.loadAd();
		interstitialAd1.loadAd();
	}

	@Override
	public void onBackPressed()
	{
		// super.onBackPressed runs first, which for a plain Activity finishes it. The second ad is
		// then shown only if it is already loaded; nothing waits for a load to complete.
		super.onBackPressed();
		if ( interstitialAd1 != null && interstitialAd1.isReady() )
		{
			interstitialAd1.showAd();
		}
	}

}
