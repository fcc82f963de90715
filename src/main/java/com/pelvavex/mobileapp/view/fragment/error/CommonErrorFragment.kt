/*
 * Shows an error screen described by an ErrorViewConfig: a message whose first web address is
 * clickable, and up to two action buttons. newInstance puts the config into the fragment
 * arguments. onCreate reads it back, and onViewCreated then fills the inflated layout, so the
 * config is set before any view work. A tap on a button wraps that button's action in a
 * SingleShotEvent and posts it to selectedActionLiveData for observers. A tap on the link opens it
 * with an ACTION_VIEW intent, or shows a toast when no app can handle it.
 */
package com.pelvavex.mobileapp.view.fragment.error

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.view.livedata.SingleShotEvent

/**
 * It keeps a no-argument constructor because the framework recreates fragments that way, and the
 * state comes back from the arguments.
 */
class CommonErrorFragment() : Fragment(), ActionableDialog {

    /**
     * Only this fragment writes this holder; observers get it through the read-only property
     * below.
     */
    private val mutableSelectedActionLiveData = MutableLiveData<SingleShotEvent<ErrorViewConfig.Action>>()
    override val selectedActionLiveData: LiveData<SingleShotEvent<ErrorViewConfig.Action>>
        get() = mutableSelectedActionLiveData

    /**
     * It is set in onCreate, so reading it earlier throws.
     */
    private lateinit var errorViewConfig: ErrorViewConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Precondition: the arguments must hold the config under ERROR_VIEW_CONFIG_KEY, which
        // newInstance ensures; requireArguments throws when there are no arguments at all.
        errorViewConfig = requireArguments().getSerializable(
            ERROR_VIEW_CONFIG_KEY
        ) as ErrorViewConfig
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.common_error_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        // The config is copied into a local val so the null checks on primaryAction and
        // secondaryAction below smart-cast; the lateinit var property would not allow that.
        val config = errorViewConfig
        val messageWithUrl = getUrlInMessage(config.message)

        // With no URL the plain text is enough; otherwise LinkMovementMethod is set so the
        // ClickableSpan receives taps.
        if (messageWithUrl == null)
            requireView().findViewById<TextView>(R.id.messageTV)!!.text = config.message
        else {
            requireView().findViewById<TextView>(R.id.messageTV)!!.movementMethod =
                LinkMovementMethod.getInstance()
            requireView().findViewById<TextView>(R.id.messageTV)!!.text =
                createClickableMessageWithUrl(config.message, messageWithUrl)
        }

        if (config.primaryAction != null) {
            requireView().findViewById<Button>(R.id.buttonPrimaryBT)!!.text =
                config.primaryAction.text
            requireView().findViewById<Button>(R.id.buttonPrimaryBT)!!.setOnClickListener {
                // Each tap posts a new SingleShotEvent wrapping the same primary action.
                mutableSelectedActionLiveData.value = SingleShotEvent(config.primaryAction)
            }
            requireView().findViewById<Button>(R.id.buttonPrimaryBT)!!.visibility =
                View.VISIBLE
        }
        else
            requireView().findViewById<Button>(R.id.buttonPrimaryBT)!!.visibility =
                View.GONE

        // The secondary button follows the same show-or-hide rule as the primary one.
        requireView().findViewById<Button>(R.id.buttonSecondaryBT)!!.apply {
            if (config.secondaryAction != null) {
                text = config.secondaryAction.text
                setOnClickListener {
                    mutableSelectedActionLiveData.value = SingleShotEvent(config.secondaryAction)
                }
                visibility = View.VISIBLE
            }
            else
                visibility = View.GONE
        }
    }

    private fun createClickableMessageWithUrl(messageWithUrl: String, url: String): SpannableString {
        val spannableString = SpannableString(messageWithUrl)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url).let { uri ->
                            if (uri.scheme == null) Uri.parse("http://$url") else uri
                        }
                    )
                    // startActivity throws ActivityNotFoundException when no app handles the
                    // intent; the catch shows a toast instead.
                    startActivity(browserIntent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(requireContext(), getText(R.string.cannot_open_link), Toast.LENGTH_LONG).show()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The super call keeps the link colour, and only the underline is removed.
                ds.isUnderlineText = false
            }
        }

        // The url was cut from this same message, so indexOf finds its first occurrence; for
        // example, a match at index 6 with length 8 gives a span from 6 to 14, end exclusive.
        val urlStartIndex = messageWithUrl.indexOf(url)
        val urlEndIndex = urlStartIndex + url.length

        // With EXCLUSIVE_INCLUSIVE, text inserted at the span's end would extend it, but text
        // inserted at its start would not.
        spannableString.setSpan(
            clickableSpan,
            urlStartIndex,
            urlEndIndex,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    /**
     * It returns the first substring matching Patterns.WEB_URL, or null when nothing matches; any
     * later URLs stay plain text.
     */
    private fun getUrlInMessage(message: String): String? {
        val pattern = Patterns.WEB_URL
        val matcher = pattern.matcher(message)

        return if (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            message.substring(start, end)
        } else null
    }

    companion object {
        /**
         * The config is stored in the arguments Bundle, which the framework restores when it
         * recreates the fragment.
         */
        fun newInstance(errorViewConfig: ErrorViewConfig)  = CommonErrorFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ERROR_VIEW_CONFIG_KEY, errorViewConfig)
            }
        }

        private const val ERROR_VIEW_CONFIG_KEY = "error_view_config_key"
    }
}
