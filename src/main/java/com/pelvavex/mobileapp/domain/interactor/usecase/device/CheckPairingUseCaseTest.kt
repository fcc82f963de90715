/*
 * Declares an empty class with no constructor parameters, members or body.
 */
package com.pelvavex.mobileapp.domain.interactor.usecase.device

class CheckPairingUseCaseTest
