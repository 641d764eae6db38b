/*
 * Declares an empty ViewModel with no state or methods of its own.
 */
package com.example.mycomponent.viewmodel

import androidx.lifecycle.ViewModel

class LogisticsPickUpVM : ViewModel()
