/*
 * Declares an empty class with no properties, methods or constructor parameters.
 */
package com.pelvavex.mobileapp.modules.player

class VideoController {

}
