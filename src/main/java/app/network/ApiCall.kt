package app.network

/** The backend call handle a view model is built with (the requests themselves go through AppUtils). */
class ApiCall
