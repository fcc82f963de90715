package com.pelvavex.mobileapp.modules.data.model
