package app.rating2

interface ContentRatingItem
