package com.pelvavex.mobileapp.view.widget.player;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.databinding.ExoPlayerControlsViewBinding;
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel;

import org.xmlpull.v1.XmlPullParser;

/**
 * ExoPlayer's PlayerControlView on the exo_player_controls_view layout (play/pause, rewind, time
 * bar, position and duration work as there), with the home player's buttons: full screen and
 * previous/next channel, reported to a HomePlayerListener.
 */
public class ExoPlayerControlView extends PlayerControlView {

    public interface HomePlayerListener {
        void onFullScreenBtnTapped();

        void onPrevChannelBtnTapped();

        void onNextChannelBtnTapped();
    }

    protected final ExoPlayerControlsViewBinding binding;
    @Nullable private HomePlayerListener homePlayerListener;

    public ExoPlayerControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, controlsLayoutAttrs(context));
    }

    private ExoPlayerControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, AttributeSet controlsAttrs) {
        super(context, attrs, defStyleAttr, controlsAttrs);
        if (controlsAttrs instanceof XmlResourceParser) ((XmlResourceParser) controlsAttrs).close();
        binding = ExoPlayerControlsViewBinding.bind(getChildAt(0));
        binding.ivFullScreenPlayerHome.setOnClickListener(v -> {
            if (homePlayerListener != null) homePlayerListener.onFullScreenBtnTapped();
        });
        binding.ivBack.setOnClickListener(v -> {
            if (homePlayerListener != null) homePlayerListener.onPrevChannelBtnTapped();
        });
        binding.ivNext.setOnClickListener(v -> {
            if (homePlayerListener != null) homePlayerListener.onNextChannelBtnTapped();
        });
    }

    /** PlayerControlView takes its layout from attributes only: those of res/xml/exo_player_controls. */
    private static AttributeSet controlsLayoutAttrs(Context context) {
        XmlResourceParser parser = context.getResources().getXml(R.xml.exo_player_controls);
        try {
            while (parser.next() != XmlPullParser.START_TAG) {
                // skips to the element that carries the attributes
            }
        } catch (Exception e) {
            parser.close();
            throw new IllegalStateException(e);
        }
        return Xml.asAttributeSet(parser);
    }

    public void setupHomePlayerListener(@Nullable HomePlayerListener listener) {
        homePlayerListener = listener;
    }

    /** Shows the channel's logo; full screen is offered only when the channel can be watched. */
    public void setupHomePlayer(@Nullable ChannelModel channel, boolean isNotAvailable) {
        Glide.with(binding.ivChannelLogo).load(channel == null ? null : channel.getLogoBlancoUrl()).into(binding.ivChannelLogo);
        binding.ivFullScreenPlayerHome.setVisibility(isNotAvailable ? GONE : VISIBLE);
    }
}
