package com.pelvavex.mobileapp.view.fragment.player.options
