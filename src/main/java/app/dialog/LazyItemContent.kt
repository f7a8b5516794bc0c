package app.dialog
