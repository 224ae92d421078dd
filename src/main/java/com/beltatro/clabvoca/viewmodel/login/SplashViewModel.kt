/*
 * Holds no state or logic for the splash screen.
 */
package com.beltatro.clabvoca.viewmodel.login

import androidx.lifecycle.ViewModel

class SplashViewModel : ViewModel() {

}
