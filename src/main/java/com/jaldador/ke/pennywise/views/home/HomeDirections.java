package com.jaldador.ke.pennywise.views.home;

/** The name the home screen reaches its navigation actions under. */
public abstract class HomeDirections extends HomeFragmentDirections {
}
