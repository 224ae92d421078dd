/*
 * An empty ViewModel subclass carrying no fields, LiveData or methods of its own.
 */
package com.beltatro.clabvoca.viewmodel.study

import androidx.lifecycle.ViewModel

class CustomizingViewModel : ViewModel(){


}
