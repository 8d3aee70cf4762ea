/*
 * Empty AppCompatActivity subclass; it adds no fields or methods, so subclasses behave as a plain
 * AppCompatActivity.
 */
package com.selsalio.semsportal.app.activity;

import androidx.appcompat.app.AppCompatActivity;

public class BaseCompatActivity  extends AppCompatActivity {
}
