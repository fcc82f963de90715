/*
 * Holds the app's fixed endpoints and web links, all chosen once in the object's init block. The
 * debug flag picks between stage and production hosts for the API, the DRM licenses and the
 * images. Inside each branch, a comparison of two string literals picks between two sets of
 * account, help and legal links. Every property is a val, so no value can change after
 * initialization.
 */
package com.pelvavex.mobileapp.modules.presentation.utils

/**
 * As a Kotlin object, it is initialized on first access to any member, which runs init exactly
 * once.
 */
object ConfigDefault {

    val apiUrl: String

    val channelLicense: String

    val vodLicense: String

    val baseImgUrl: String

    /**
     * Fixed at false, so init always takes the production branch. Setting it to true switches
     * every host to the stage values.
     */
    val debug: Boolean = false

    val registerLink: String

    val accountLink: String

    val forgotPasswordLink: String

    val helpLink: String

    val privacityLink: String

    val conditionsLink: String

    val controlParentalLink: String

    /**
     * Each val without an initializer must be assigned exactly once on every path through this
     * block. A new property therefore needs a value in all four inner branches, or the file will
     * not compile.
     */
    init {
        //BEGIN CONFIG
        if (debug) {

            apiUrl = "https://apistage.service.example/"

            channelLicense = "https://drmnewstage.service.example/license/"
            // The VOD license URL is the channel license URL with vod/ appended, so the two hosts
            // have to stay in step.
            vodLicense = "https://drmnewstage.service.example/license/vod/"

            // Unlike apiUrl, baseImgUrl has no trailing slash, so any path joined to it must bring
            // its own leading slash.
            baseImgUrl = "https://mediastage.service.example"

            // Compares two different literals, which is always false, so the else branch below
            // supplies the links.
            if( "simpletv" == "tivify"){
                registerLink = "https://beta.operator.example/es/trial-datos-personales"
                accountLink = "https://beta.operator.example/es/cuenta"
                forgotPasswordLink = "https://stage.operator-tv.example/recordar.html"
                helpLink = "https://beta.operator.example/es/centro-de-ayuda/servicio"
                privacityLink = "https://beta.operator.example/es/politica-de-privacidad"
                conditionsLink = "https://beta.operator.example/es/terminos-de-uso"
                // controlParentalLink is set to an empty string in all four branches.
                controlParentalLink = ""

            }else {

                //*** DEFAULT **/
                registerLink = "https://beta.operator.example/es/trial-datos-personales"
                accountLink = "https://portal.example/cuenta.html"
                forgotPasswordLink = "https://portal.example/recordar.html"
                helpLink = "https://portal.example/preguntas_frecuentes.html"
                privacityLink = "https://portal.example/politica_de_privacidad.html"
                conditionsLink = "https://beta.operator.example/es/terminos-de-uso"
                controlParentalLink = ""
            }

        } else {
            apiUrl = "https://api.service.example/"

            channelLicense = "https://drmnew.service.example/license/"
            vodLicense = "https://drmnew.service.example/license/vod/"

            baseImgUrl = "https://media.service.example"
            // The same always-false literal comparison as in the debug branch, so the else branch
            // applies here too.
            if( "simpletv" == "tivify"){
                registerLink = "https://operator.example/es/trial-datos-personales"
                accountLink = "https://operator.example/es/cuenta"
                forgotPasswordLink = "https://operator-tv.example/recordar.html"
                helpLink = "https://operator.example/es/centro-de-ayuda"
                privacityLink = "https://operator.example/es/politica-de-privacidad"
                conditionsLink = "https://operator.example/es/terminos-de-uso"
                controlParentalLink = ""

            }else{
                //** DEFAULT **/
                registerLink = "https://operator.example/es/trial-datos-personales"
                // Differs from the stage value: cuenta_usuario.html here versus cuenta.html in the
                // debug branch.
                accountLink = "https://portal.example/cuenta_usuario.html"
                forgotPasswordLink = "https://portal.example/recordar.html"
                helpLink = "https://portal.example/preguntas_frecuentes.html"
                privacityLink = "https://portal.example/politica_de_privacidad.html"
                conditionsLink = "https://operator.example/es/terminos-de-uso"
                controlParentalLink = ""
            }


        }
        //END CONFIG
    }
}
