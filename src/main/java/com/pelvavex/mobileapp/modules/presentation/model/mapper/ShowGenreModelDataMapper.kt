/*
 * Copies a MediaGenre's id, title and name, in that order, into a ShowGenreModel; unlike the other
 * mappers here, it has no @Inject constructor.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper

import com.pelvavex.mobileapp.modules.data.model.MediaGenre
import com.pelvavex.mobileapp.modules.presentation.model.ShowGenreModel

class ShowGenreModelDataMapper {

    fun transform(genre: MediaGenre): ShowGenreModel {

        return ShowGenreModel(
            genre.id,
            genre.title,
            genre.name
        )
    }
}
