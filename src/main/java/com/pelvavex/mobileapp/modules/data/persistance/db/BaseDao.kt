/*
 * Shared Room insert for DAOs, where a row with a clashing primary key replaces the stored one.
 */
package com.pelvavex.mobileapp.modules.data.persistance.db

import androidx.room.Insert
import androidx.room.OnConflictStrategy

interface BaseDao<T> {

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insert(vararg items: T)
}
