/*
 * Subclassing TypeToken keeps the generic ArrayList<ChannelModel> type at runtime, so Gson can
 * rebuild a channel list.
 */
package com.pelvavex.mobileapp.view.fragment.player.options

import com.google.gson.reflect.TypeToken
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel
import java.util.ArrayList

class PlayerDialChannelsTypeToken: TypeToken<ArrayList<ChannelModel>>()
