package com.pelvavex.mobileapp.modules.data.entity.user
