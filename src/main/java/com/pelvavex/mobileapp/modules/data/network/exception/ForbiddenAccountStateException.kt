package com.pelvavex.mobileapp.modules.data.network.exception

/**
 * An exception that indicates the user account is in wrong state.
 */
class ForbiddenAccountStateException : Exception()
