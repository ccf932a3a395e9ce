/*
 * An AppCompatActivity with no members of its own; the splash opens it next.
 */
package com.lorrorex.photo.sketch.photo

import androidx.appcompat.app.AppCompatActivity

class SelectActivity : AppCompatActivity()
