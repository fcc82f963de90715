/*
 * Declares SearchProvider as an empty marker interface with no members to implement.
 */
package com.pelvavex.mobileapp.modules.presentation.search

interface SearchProvider
