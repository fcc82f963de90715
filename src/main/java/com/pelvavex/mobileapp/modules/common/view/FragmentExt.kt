/*
 * Fragment and FragmentManager helpers for reading required arguments, building and committing
 * transactions, and getting the root view as a ViewGroup.
 */
package com.pelvavex.mobileapp.modules.common.view

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Throws NullPointerException when the fragment has no arguments Bundle, and IllegalStateException
 * naming T when extractFn returns null.
 */
inline fun <reified T>Fragment.assignFromArguments(extractFn: (Bundle) -> T?): T =
    extractFn(arguments!!) ?: throw IllegalStateException("missing argument of class ${T::class.java}")

inline fun FragmentManager.transaction(fn: FragmentTransaction.() -> FragmentTransaction) {
    val transaction = beginTransaction()
    // commit() runs the transaction asynchronously and throws if it is called after the host's
    // state has been saved.
    transaction.fn().commit()
}

/**
 * requireView throws before the view exists, and the cast fails if the root is not a ViewGroup.
 */
fun Fragment.getViewAsViewGroup() = requireView() as ViewGroup
