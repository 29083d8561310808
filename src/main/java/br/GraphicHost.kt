package br

/** A view that hosts graphics (ObservableDelegate) over an image. */
interface GraphicHost
