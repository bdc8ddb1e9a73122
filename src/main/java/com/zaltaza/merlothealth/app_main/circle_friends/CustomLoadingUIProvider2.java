package com.zaltaza.merlothealth.app_main.circle_friends;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.github.ielse.imagewatcher.ImageWatcher;

/**
 * What ImageWatcher shows over a picture while it loads: a spinning progress bar, hidden once the
 * picture is there or has failed.
 */
public class CustomLoadingUIProvider2 implements ImageWatcher.LoadingUIProvider {

    @Override
    public View initialView(Context context) {
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        return progressBar;
    }

    @Override
    public void start(View loadView) {
        loadView.setVisibility(View.VISIBLE);
    }

    @Override
    public void stop(View loadView) {
        loadView.setVisibility(View.GONE);
    }
}
