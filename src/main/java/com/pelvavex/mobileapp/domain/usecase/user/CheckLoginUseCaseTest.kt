/*
 * Declares only an empty class, with no members or behaviour.
 */
package com.pelvavex.mobileapp.domain.usecase.user

class CheckLoginUseCaseTest
