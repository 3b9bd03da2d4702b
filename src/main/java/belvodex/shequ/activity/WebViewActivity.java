/*
 * Opens a single web page in an X5WebView, with a back button and a progress bar. onCreate runs
 * initData to pick the URL from the intent, then initView to find the views and hide the unused
 * header items, then setListener and loadUrl. loadUrl must come after initView because it uses
 * mX5WebView and progressBar1. The chrome client it installs shows the bar while the page loads
 * and hides it once progress reaches 100.
 */
package belvodex.shequ.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import belvodex.shequ.R;
import belvodex.shequ.view.AddView;
import belvodex.shequ.view.X5WebView;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    private ProgressBar progressBar1;
    private ImageView img_back;
    private TextView tv_title;
    private AddView add_button;
    private TextView tv_save;

    private X5WebView mX5WebView;

    /**
     * The URL stays empty unless one of the url extras is present.
     */
    private String url = "";

    private void loadUrl() {
        mX5WebView.loadUrl(url);
        mX5WebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // At 100 the bar is hidden rather than drawn full; any lower value, such as 40,
                // shows the bar and sets its progress to 40.
                if (newProgress == 100) {
                    progressBar1.setVisibility(View.GONE);
                } else {
                    progressBar1.setVisibility(View.VISIBLE);
                    progressBar1.setProgress(newProgress);
                }
                super.onProgressChanged(webView, newProgress);
            }
        });
    }

    private void setListener() {
        img_back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The keys are tried in a fixed order (url1, url2, url3, url5, url7, url8, url9, url10,
        // url11), and the first non-null one wins. For example, an intent carrying both url2 and
        // url5 loads the url2 value.
        if (null != intent.getStringExtra("url1")) {
            url = intent.getStringExtra("url1");
        } else if (null != intent.getStringExtra("url2")) {
            url = intent.getStringExtra("url2");
        } else if (null != intent.getStringExtra("url3")) {
            url = intent.getStringExtra("url3");
        } else if (null != intent.getStringExtra("url5")) {
            url = intent.getStringExtra("url5");
        } else if (null != intent.getStringExtra("url7")) {
            url = intent.getStringExtra("url7");
        } else if (null != intent.getStringExtra("url8")) {
            url = intent.getStringExtra("url8");
        } else if (null != intent.getStringExtra("url9")) {
            url = intent.getStringExtra("url9");
        } else if (null != intent.getStringExtra("url10")) {
            url = intent.getStringExtra("url10");
        } else if (null != intent.getStringExtra("url11")) {
            url = intent.getStringExtra("url11");
        }
    }

    @Override
    public void initView() {
        img_back = findViewById(R.id.img_back);
        // Only the back arrow is shown. The title, add button and save text are set to INVISIBLE,
        // so they are hidden but still take up their layout space.
        img_back.setVisibility(View.VISIBLE);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setVisibility(View.INVISIBLE);
        add_button = findViewById(R.id.add_button);
        add_button.setVisibility(View.INVISIBLE);
        tv_save = findViewById(R.id.tv_save);
        tv_save.setVisibility(View.INVISIBLE);
        progressBar1 = findViewById(R.id.progressbar1);
        mX5WebView = (X5WebView) findViewById(R.id.mX5WebView);

        img_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        initData();
        initView();
        setListener();
        loadUrl();
    }
}
